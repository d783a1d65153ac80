/*
 * ViewPager whose paging can be vetoed one touch event at a time by a SlideEnableListener. With no
 * listener it behaves like a normal ViewPager. When canSlide returns false, the pager neither
 * intercepts nor consumes the event, so children still receive it.
 */
package com.car.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CarViewPager extends ViewPager {

    private SlideEnableListener slideEnableListener;

    public interface SlideEnableListener {
        /**
         * Called for both intercept and touch handling, so it may see the same event twice.
         */
        public boolean canSlide(MotionEvent event);
    }

    public CarViewPager(Context context) {
        super(context);
    }

    public CarViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideEnableListener(SlideEnableListener listener) {
        this.slideEnableListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (slideEnableListener == null || slideEnableListener.canSlide(ev)) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (slideEnableListener == null || slideEnableListener.canSlide(ev)) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
