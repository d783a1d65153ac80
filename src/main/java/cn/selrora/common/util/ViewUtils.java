package cn.selrora.common.util;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

/**
 * View相关的方法<br/>
 */
public class ViewUtils {

    /**
     * Sets clipToPadding false on view and every ViewGroup inside it. A null view is ignored.
     */
    public static void setClipToPaddingToFalse(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.setClipToPadding(false);
            for (int i = 0; i < group.getChildCount(); i++) {
                setClipToPaddingToFalse(group.getChildAt(i));
            }
        }
    }

    /**
     * Sets the visibility of every SurfaceView inside view (view itself included).
     *
     * @return the number of SurfaceViews changed
     */
    public static int setVisibilityForInnerSurface(View view, int visibility) {
        if (view instanceof SurfaceView) {
            view.setVisibility(visibility);
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += setVisibilityForInnerSurface(group.getChildAt(i), visibility);
            }
        }
        return count;
    }

    /**
     * Calls setZOrderMediaOverlay on every SurfaceView inside view (view itself included).
     *
     * @return the number of SurfaceViews changed
     */
    public static int setZOrderMediaOverlayForInnerSurface(View view, boolean isMediaOverlay) {
        if (view instanceof SurfaceView) {
            ((SurfaceView) view).setZOrderMediaOverlay(isMediaOverlay);
            return 1;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += setZOrderMediaOverlayForInnerSurface(group.getChildAt(i), isMediaOverlay);
            }
        }
        return count;
    }
}
