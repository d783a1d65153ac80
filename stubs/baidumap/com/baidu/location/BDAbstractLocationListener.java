// Plain stand-in of the Baidu location SDK (com.baidu.location), written for this project because
// no registry serves that SDK. It reads no GPS, cell or Wi-Fi data and calls no server.
package com.baidu.location;

/**
 * Receives the answers of a {@link LocationClient} on the main thread.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
