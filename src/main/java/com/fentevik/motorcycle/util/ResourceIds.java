package com.fentevik.motorcycle.util;

import android.content.Context;

/**
 * 按名字查找资源id
 */
public class ResourceIds {

    /**
     * The id of the app's drawable with that name, or 0 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
