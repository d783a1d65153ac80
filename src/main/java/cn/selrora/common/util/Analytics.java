package cn.selrora.common.util;

import android.app.Activity;
import android.content.Context;

/**
 * 统计分析接口: 记录当前显示的页面
 */
public interface Analytics {

    /**
     * Returns the instance itself, so the call can be chained.
     */
    Analytics init(Context context);

    void setCurrentScreen(Activity activity, String screenName, String screenClassOverride);
}
