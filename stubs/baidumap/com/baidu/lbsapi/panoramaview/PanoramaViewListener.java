// Plain stand-in of the Baidu panorama SDK (com.baidu.lbsapi), written for this project because
// no registry serves that SDK. It shows no panorama and calls no server.
package com.baidu.lbsapi.panoramaview;

/**
 * Receives the events of a {@link PanoramaView} on the main thread.
 */
public interface PanoramaViewListener {
    void onLoadPanoramaBegin();

    void onDescriptionLoadEnd(String description);

    void onLoadPanoramaEnd(String json);

    void onLoadPanoramaError(String error);

    void onMessage(String msgName, int msgType);

    void onCustomMarkerClick(String key);

    void onMoveStart();

    void onMoveEnd();
}
