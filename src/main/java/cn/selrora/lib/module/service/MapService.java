/*
 * Declares a Router service that reports which map provider, Baidu or Google, is in use.
 */
package cn.selrora.lib.module.service;

import cn.selrora.lib.module.Router;

public interface MapService extends Router.Service {

    int MAP_TYPE_BAIDU = 0x01;
    int MAP_TYPE_GOOGLE = 0x02;

    // 返回当前使用的地图类型
    int getMapType();

}
