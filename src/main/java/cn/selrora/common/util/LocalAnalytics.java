/*
 * Implements Analytics with no analytics backend: init keeps no state and returns the same
 * instance for chaining, and each screen change is only written as a debug line through the tagged
 * logger.
 */
package cn.selrora.common.util;

import android.app.Activity;
import android.content.Context;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

/**
 * 本地的分析实现，只把页面切换输出到日志中
 * <p/>
 *
 */
public class LocalAnalytics implements Analytics {
    private static final Logger LOG = L.withTag("LocalAnalytics");

    @Override
    public Analytics init(Context context) {
        return this;
    }

    @Override
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        LOG.d("setCurrentScreen() called with: activity = [%s], screenName = [%s], screenClassOverride = [%s]"
                , activity, screenName, screenClassOverride
        );
    }
}
