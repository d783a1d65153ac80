// Plain stand-in of the Baidu panorama SDK (com.baidu.lbsapi), written for this project because
// no registry serves that SDK. It shows no panorama and calls no server.
package com.baidu.lbsapi;

/**
 * Receives the result of the key check started by {@link BMapManager#init}: 0 is granted.
 */
public interface MKGeneralListener {
    void onGetPermissionState(int state);
}
