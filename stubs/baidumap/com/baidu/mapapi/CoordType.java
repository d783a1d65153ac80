// Plain stand-in of the Baidu map SDK (com.baidu.mapapi), written for this project because no
// registry serves that SDK.
package com.baidu.mapapi;

/**
 * The coordinate systems the map can work in: Baidu's own BD09LL, or GCJ02.
 */
public enum CoordType {
    BD09LL,
    GCJ02
}
