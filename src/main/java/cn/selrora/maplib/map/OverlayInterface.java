package cn.selrora.maplib.map;

import android.os.Bundle;

/**
 * 地图覆盖物(标记, 折线, 多边形, 圆)的公共方法.
 */
public interface OverlayInterface {
    boolean isVisible();

    void setVisible(boolean visible);

    int getZIndex();

    void setZIndex(int zIndex);

    /**
     * @return 附加信息, 未设置时为 null
     */
    Bundle getExtraInfo();

    void setExtraInfo(Bundle extraInfo);

    /**
     * 从地图上移除
     */
    void remove();
}
