package cn.selrora.common.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

/**
 * 耗时统计: begin(tag) 与 end(tag) 成对调用, 耗时超过阈值时输出到日志<br/>
 * 每个线程各自计时, 同一线程内同一 tag 再次 begin 会重新开始计时
 */
public class TimeTrace {
    private static final Logger LOG = L.withTag("TimeTrace");

    private static final ThreadLocal<Map<String, long[]>> sBegins = new ThreadLocal<Map<String, long[]>>() {
        @Override
        protected Map<String, long[]> initialValue() {
            return new HashMap<>();
        }
    };

    /**
     * Logs every duration.
     */
    public static void begin(String tag) {
        begin(tag, 0);
    }

    /**
     * Only a duration longer than thresholdMs is logged.
     */
    public static void begin(String tag, long thresholdMs) {
        sBegins.get().put(tag, new long[]{SystemClock.elapsedRealtime(), thresholdMs});
    }

    /**
     * Returns the milliseconds since begin(tag) on this thread, or -1 without a begin.
     */
    public static long end(String tag) {
        long[] begin = sBegins.get().remove(tag);
        if (begin == null) {
            LOG.w("end(%s) without begin", tag);
            return -1;
        }
        long duration = SystemClock.elapsedRealtime() - begin[0];
        if (duration > begin[1]) {
            LOG.d("%s: %d ms", tag, duration);
        }
        return duration;
    }
}
