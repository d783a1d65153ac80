/*
 * Shows expiry and maintenance messages as two tabs in a pager, hosted by
 * GrayNoActionBarContainerActivity. start puts the requested message type in the arguments and
 * onCreate reads it back. onActivityCreated turns that type into a page index by looking it up in
 * MESSAGE_TYPE_ARRAY. The adapter creates one MessagePageFragment per type and takes tab titles
 * from MESSAGE_TYPE_TITLE by the same position, so the two arrays must keep the same length and
 * order.
 */
package com.fentevik.motorcycle.ui.alarm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import cn.selrora.common.util.ArrayUtil;
import cn.selrora.common.util.BundleBuilder;
import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.PagerFragment;
import com.fentevik.motorcycle.ui.base.container.GrayNoActionBarContainerActivity;

public class MessageFragment extends PagerFragment {

    /**
     * Sets the page order: index 0 is expiry, index 1 is maintenance.
     */
    private static final int[] MESSAGE_TYPE_ARRAY = {
            MessagePageFragment.TYPE_EXPIRE,
            MessagePageFragment.TYPE_MAINTAIN,
    };
    private static final int[] MESSAGE_TYPE_TITLE = {
            R.string.title_message_expire,
            R.string.title_message_maintain
    };
    private static final String ARG_TYPE = "type";
    private static final int DEFAULT_MESSAGE_TYPE = MessagePageFragment.TYPE_EXPIRE;
    private int mMessageType;

    public static void start(Context context, int messageType) {
        // The container gets an empty title; the tabs carry the titles instead.
        GrayNoActionBarContainerActivity.Companion.start(context, R.string.empty, MessageFragment.class, new BundleBuilder()
                .put(ARG_TYPE, messageType).build());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type passed by start, using TYPE_EXPIRE as the default.
        mMessageType = BundleUtil.get(getArguments(), ARG_TYPE, DEFAULT_MESSAGE_TYPE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // TYPE_MAINTAIN (2) is found at index 1. A type that is not in the array, such as 3, gives
        // -1, which also selects page 1, the maintenance tab.
        int pagePosition = ArrayUtil.indexOf(MESSAGE_TYPE_ARRAY, mMessageType);
        mBinding.viewPager.setCurrentItem(pagePosition == -1 ? 1 : pagePosition);
    }

    @Override
    protected PagerAdapter createAdapter() {
        return new MessageFragmentPagerAdapter();
    }

    private class MessageFragmentPagerAdapter extends FragmentPagerAdapter {
        public MessageFragmentPagerAdapter() {
            // Uses the child fragment manager so that the page fragments belong to this fragment
            // rather than to the activity.
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached, so pages are not rebuilt on every swipe.
            return MessagePageFragment.newInstance(MESSAGE_TYPE_ARRAY[position]);
        }

        @Override
        public int getCount() {
            return MESSAGE_TYPE_ARRAY.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return getString(MESSAGE_TYPE_TITLE[position]);
        }
    }
}
