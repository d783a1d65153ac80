/*
 * Connects ViewPager page changes to data binding attributes: a plain page-change listener, an
 * inverse-binding change hook for the current item, and a setter that moves the pager to a bound
 * page. Both listener adapters go through one helper that stores each listener under its own view
 * tag id, so a rebound listener replaces the previous one of the same kind and the two kinds never
 * displace each other. The current-item setter skips equal values, which ends the loop where a
 * page selection notifies the binding and the binding writes the same page back.
 */
package com.fentevik.motorcycle.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import cn.selrora.common.R;

public class ViewPagerBindingAdapter {

    @BindingAdapter(value = "page_change_listener")
    public static void setOnPageChangeListener(ViewPager viewPager, ViewPager.OnPageChangeListener listener){
        setOnPageChangeListenerImpl(viewPager, R.id.viewpager_page_change_listener, listener);
    }

    /**
     * ListenerUtil.trackListener stores the new listener under listenerId and returns the one
     * stored there before, so binding null only detaches the old listener.
     */
    public static void setOnPageChangeListenerImpl(ViewPager viewPager, int listenerId, ViewPager.OnPageChangeListener listener){
        ViewPager.OnPageChangeListener oldListener = ListenerUtil.trackListener(viewPager, listener, listenerId);
        if(oldListener != null){
            viewPager.removeOnPageChangeListener(oldListener);
        }
        if(listener != null){
            viewPager.addOnPageChangeListener(listener);
        }
    }

    @BindingAdapter(value = "page_current_item_attrChanged")
    public static void setCurrentItemAttrChanged(ViewPager viewPager, final InverseBindingListener attrChangedListener){
        ViewPager.OnPageChangeListener pageChangeListener = null;
        if(attrChangedListener != null){
            // Only page selection triggers onChange; scroll offsets and scroll-state changes are
            // ignored.
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position) {
                    attrChangedListener.onChange();
                }
            };
        }
        setOnPageChangeListenerImpl(viewPager, R.id.viewpager_page_current_item_attr_changed_listener, pageChangeListener);
    }

    @BindingAdapter(value = {"page_current_item", "smoothScroll"}, requireAll = false)
    public static void setCurrentItem(ViewPager viewPager, int currentItem, @Nullable Boolean smoothScroll){
        if(viewPager.getCurrentItem() == currentItem){
            return;
        }
        // Null leaves the choice of animation to ViewPager's single-argument overload.
        if(smoothScroll == null){
            viewPager.setCurrentItem(currentItem);
        }else{
            viewPager.setCurrentItem(currentItem, smoothScroll);
        }
    }

}
