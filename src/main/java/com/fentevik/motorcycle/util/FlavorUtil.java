/*
 * Tells which product flavor this build is by comparing BuildConfig.FLAVOR, the flavor name Gradle
 * generates, with each known name.
 */
package com.fentevik.motorcycle.util;

import com.fentevik.motorcycle.BuildConfig;

/**
 * 判断当前的渠道(flavor)
 */
public class FlavorUtil {
    public static final String FLAVOR_BLAUPUNKT = "blaupunkt";
    public static final String FLAVOR_DISTAR = "distar";
    public static final String FLAVOR_GECKRAM = "geckram";

    /**
     * The names differ, so at most one of these three tests is true.
     */
    public static boolean isBlaupunkt() {
        return FLAVOR_BLAUPUNKT.equals(BuildConfig.FLAVOR);
    }

    public static boolean isDistar() {
        return FLAVOR_DISTAR.equals(BuildConfig.FLAVOR);
    }

    public static boolean isGeckram() {
        return FLAVOR_GECKRAM.equals(BuildConfig.FLAVOR);
    }
}
