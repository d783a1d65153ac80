// Stand-in for BGABanner-Android (cn.bingoogolapple:bga-banner), written for this project because
// no reachable registry serves it. Only the members the app calls.
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages the user swipes through, held by a ViewPager. Used as a guide, it shows an
 * "enter" view of the activity on the last page only and a "skip" view on the other pages; both
 * end the guide through the {@link GuideDelegate}.
 */
public class BGABanner extends RelativeLayout {
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private View mEnterView;
    private View mSkipView;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new ViewsAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews();
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows these views as the pages, from the first one.
     */
    public void setData(List<View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        updateGuideViews();
    }

    /**
     * Finds the enter and skip views by id in the activity that holds the banner (0 for none) and
     * makes a click on either call the delegate.
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate delegate) {
        Activity activity = findActivity(getContext());
        mEnterView = enterResId != 0 && activity != null ? activity.findViewById(enterResId) : null;
        mSkipView = skipResId != 0 && activity != null ? activity.findViewById(skipResId) : null;
        OnClickListener listener = v -> {
            if (delegate != null) {
                delegate.onClickEnterOrSkip();
            }
        };
        if (mEnterView != null) {
            mEnterView.setOnClickListener(listener);
        }
        if (mSkipView != null) {
            mSkipView.setOnClickListener(listener);
        }
        updateGuideViews();
    }

    private void updateGuideViews() {
        boolean lastPage = mViewPager.getCurrentItem() == mViews.size() - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(lastPage ? VISIBLE : GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(lastPage ? GONE : VISIBLE);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private class ViewsAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = mViews.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }
    }

    /**
     * Told when the user clicks the enter or the skip view.
     */
    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
