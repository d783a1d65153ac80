/*
 * Controls the action bar shadow and title for an AppCompatActivity. The static methods remove or
 * restore the shadow in one of two ways. When SystemUtil.api21() is true they set the bar's
 * elevation; otherwise they set the theme's window content overlay on the content view. An
 * instance wraps one activity, and its setup call installs a toolbar as the support action bar
 * where needed and adds a centred title view. setTitle and setTitleBackground store their values
 * in fields, so they may be called before setup (copied onto the title view when it is created) or
 * after it (applied directly).
 */
package com.fentevik.motorcycle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.R;

/**
 * 为ActionBar增加系统默认和自定义TitleView设置
 */

public class ActionBarPlus {
    public static final String TAG = "ActionBarPlus";

    private AppCompatActivity mActivity;
    /**
     * Created only by setup, and only when the bar is a Toolbar; otherwise it stays null and the
     * setters just store their values.
     */
    private TextView          mTitleView;
    /**
     * Kept so that a title set before setup is applied when the title view is created.
     */
    private CharSequence      mTitle;  //标题
    private Drawable          mTitleBackground;  //标题背景

    /**
     * 清除系统默认标题栏阴影
     *
     * @param activity 当前activity
     */
    public static void clearSystemActionBarShadow(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        // Activities without a support action bar are left untouched apart from a logged warning.
        if (actionBar == null) {
            Log.w(TAG, "当前activity不包含ActionBar");
            return;
        }

        // With elevation in use the shadow is just the bar's elevation; otherwise it is drawn as
        // the content view's foreground overlay, which is cleared instead.
        if (SystemUtil.api21()) {
            actionBar.setElevation(0);
        } else {
            View androidContent = activity.findViewById(android.R.id.content);
            if (androidContent instanceof FrameLayout) {
                ((FrameLayout) androidContent).setForeground(null);

                // On the api19 branch the ActionBarOverlayLayout around the content is told not to
                // draw, so it no longer draws its own shadow; it is matched by its simple class
                // name rather than by type.
                if (SystemUtil.api19()) {
                    // ActionBarOverlayLayout 不再绘制自身的阴影
                    ViewParent actionBarOverlayLayout = androidContent.getParent();
                    if (actionBarOverlayLayout instanceof View
                            && "ActionBarOverlayLayout".equals(actionBarOverlayLayout.getClass().getSimpleName())) {
                        ((View) actionBarOverlayLayout).setWillNotDraw(true);
                    }
                }
            }
        }
    }

    /**
     * 设置系统默认标题栏阴影 直接在java 代码中设置
     *
     * @param activity 当前activity
     */
    public static void setSystemActionBarShadow(AppCompatActivity activity) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (SystemUtil.api21()) {
            // Restores the standard material action bar elevation from resources.
            actionBar.setElevation(activity.getResources().getDimension(R.dimen.abc_action_bar_elevation_material_));
        } else {
            View androidContent = activity.findViewById(android.R.id.content);
            setDefaultContentOverlay(androidContent, true);
        }
    }

    /**
     * 设置默认阴影样式
     *
     * @param actionBar      标题栏
     * @param androidContent 系统Content view
     * @param displayShadow  是否显示阴影
     */
    public static void setDefaultShadow(View actionBar, View androidContent, boolean displayShadow) {
        // Picks elevation or content overlay by the same SystemUtil.api21() check used by the
        // other shadow methods.
        if (SystemUtil.api21()) {
            setDefaultElevation(actionBar, displayShadow);
        } else {
            setDefaultContentOverlay(androidContent, displayShadow);
        }
    }


    /**
     * 设置标题栏阴影样式，通过Elevation
     *
     * @param actionBar     标题栏
     * @param displayShadow 是否显示阴影
     */
    public static void setDefaultElevation(View actionBar, boolean displayShadow) {
        // Does nothing when SystemUtil.api21() is false; setDefaultContentOverlay covers that
        // case.
        if (SystemUtil.api21()) {
            actionBar.setElevation(displayShadow ?
                    actionBar.getResources().getDimension(R.dimen.abc_action_bar_elevation_material_) : 0);
        }
    }

    /**
     * 设置系统标题栏下边框阴影样式，通过WindowContentOverlay设置
     *
     * @param androidContent 系统Content view
     * @param displayShadow  是否显示阴影
     */
    public static void setDefaultContentOverlay(View androidContent, boolean displayShadow) {
        // Stays null when displayShadow is false, so the assignment below removes any overlay.
        Drawable defaultOverlay = null;
        if (displayShadow) {
            Context context = androidContent.getContext();
            // The overlay drawable comes from the current theme's windowContentOverlay attribute,
            // and the array is recycled right after reading it.
            TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.windowContentOverlay});
            defaultOverlay = array.getDrawable(0);
            array.recycle();
        }

        // A FrameLayout draws the overlay as a foreground over its children; any other view gets
        // it as its background.
        if (androidContent instanceof FrameLayout) {
            ((FrameLayout) androidContent).setForeground(defaultOverlay);
        } else {
            androidContent.setBackground(defaultOverlay);
        }
    }

    public ActionBarPlus(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 设置标题栏
     */
    public void setup() {
        // If the activity has no support action bar yet, a Toolbar with id toolbar is installed as
        // one.
        View actionBar = mActivity.findViewById(R.id.toolbar);
        if (mActivity.getSupportActionBar() == null && actionBar instanceof Toolbar) {
            mActivity.setSupportActionBar((Toolbar) actionBar);
        }

        if (mActivity.getSupportActionBar() != null) {
            // 左上角返回按钮
            if ((!(mActivity.findViewById(R.id.drawer_layout) instanceof DrawerLayout))) {
                mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // 非默认的标题
            if (actionBar == null) {
                // Falls back to the view with id action_bar when no view with id toolbar was
                // found.
                actionBar = mActivity.findViewById(R.id.action_bar);
            }
            if (actionBar instanceof Toolbar) {
                // 否则需要创建TextView显示标题
                mTitleView = new TextView(actionBar.getContext());
                mTitleView.setSingleLine();
                mTitleView.setEllipsize(TextUtils.TruncateAt.END);
                applyActionBarStyle(mTitleView);

                if (mTitle != null) {
                    mTitleView.setText(mTitle);
                }
                if (mTitleBackground != null) {
                    mTitleView.setBackground(mTitleBackground);
                }

                ((Toolbar) actionBar).addView(mTitleView);
                ((Toolbar.LayoutParams) mTitleView.getLayoutParams()).gravity = Gravity.CENTER;
                // 关闭系统默认标题显示
                mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    /**
     * 设置ActionBar标题的文字样式和文字颜色
     */
    private void applyActionBarStyle(TextView title) {
        Context context = title.getContext();
        // The title text appearance is read at index 28, first from the actionBarStyle array and,
        // if that gives 0, from the toolbarStyle array. If both give 0, resource id 0 is passed to
        // setTextAppearance.
        TypedArray actionBarTypedArray = context.obtainStyledAttributes(null, R.styleable.Toolbar,
                R.attr.toolbarStyle, 0);
        TypedArray appTypedArray = context.obtainStyledAttributes(null, R.styleable.ActionBar,
                R.attr.actionBarStyle, 0);

        // 先从app主题获取Title设置，再从actionBar主题中获取，如果都没有设置就是系统默认设置
        int titleStyle = appTypedArray.getResourceId(28, 0);
        if (titleStyle == 0) {
            titleStyle = actionBarTypedArray.getResourceId(28, 0);
        }
        title.setTextAppearance(context, titleStyle);

        // A colour at index 29 of the toolbarStyle array overrides the text appearance's colour
        // only when it is actually set.
        if (actionBarTypedArray.hasValue(29)) {
            title.setTextColor(actionBarTypedArray.getColor(29, -1));
        }

        actionBarTypedArray.recycle();
        appTypedArray.recycle();
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(CharSequence title) {
        // Stored even before setup so that the title view picks it up when created.
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(mTitle);
        }
    }

    /**
     * 设置标题的背景
     *
     * @param titleBackground 背景色
     */
    public void setTitleBackground(Drawable titleBackground) {
        // Like setTitle, the value is kept for a title view that setup creates later.
        mTitleBackground = titleBackground;
        if (mTitleView != null) {
            mTitleView.setBackground(mTitleBackground);
        }
    }
}
