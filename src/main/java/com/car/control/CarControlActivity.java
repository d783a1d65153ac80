/*
 * Builds one page per listed tab in onCreate, keeping the pages and their tab ids in two lists at
 * the same index, and adds a radio button per page whose id is the tab id. Checking a button maps
 * its id back to a page, which showPage makes the only visible one. Lifecycle calls reach only the
 * shown page, guarded by mResumed, while onDestroy reaches every page. The menu and Back go to the
 * shown page first.
 */
package com.car.control;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's main screen ("/car-assist/main"): one page per tab of Custom.TAB_LIST, made by
 * TabHelper.instPageView, switched by a tab bar. The shown page gets the activity's lifecycle and
 * options menu.
 */
public class CarControlActivity extends BaseActivity {

    /**
     * Parallel to mTabIds: index i of both lists belongs to the same tab, as both are appended
     * together.
     */
    private final List<IPagerView> mPages = new ArrayList<>();
    private final List<Integer> mTabIds = new ArrayList<>();
    private IPagerView mCurrentPage;
    /**
     * True between onResume and onPause, so showPage resumes a newly shown page only while the
     * activity is in the foreground.
     */
    private boolean mResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_control_activity);
        FrameLayout pageParent = (FrameLayout) findViewById(R.id.car_control_pages);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.car_control_tabs);
        for (int rid : Custom.TAB_LIST) {
            IPagerView page = TabHelper.instPageView(this, pageParent, rid);
            // A tab with no page gets no button either, which keeps the two lists aligned.
            if (page == null) {
                continue;
            }
            page.setVisibility(View.GONE);
            pageParent.addView(page, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            page.restoreMapState(savedInstanceState);
            mPages.add(page);
            mTabIds.add(rid);

            RadioButton tab = new RadioButton(this);
            tab.setId(rid);
            tab.setText(tabTitle(rid));
            tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int index = mTabIds.indexOf(checkedId);
                if (index >= 0) {
                    showPage(index);
                }
            }
        });
        // Checking the first tab fires the listener, which shows page 0; its onResume waits for
        // the activity's own onResume, as mResumed is still false here.
        if (!mTabIds.isEmpty()) {
            tabs.check(mTabIds.get(0));
        }
    }

    private int tabTitle(int rid) {
        // Every tab other than phone_files gets the preview title.
        if (rid == R.id.phone_files) {
            return R.string.tab_phone_files;
        }
        return R.string.tab_preview;
    }

    private void showPage(int index) {
        IPagerView page = mPages.get(index);
        // Re-checking the shown tab does nothing, so its page is not paused and resumed again.
        if (page == mCurrentPage) {
            return;
        }
        if (mCurrentPage != null) {
            if (mResumed) {
                mCurrentPage.onPause();
            }
            mCurrentPage.setVisibility(View.GONE);
        }
        mCurrentPage = page;
        page.setVisibility(View.VISIBLE);
        if (mResumed) {
            page.onResume();
        }
        setupTitleBar(this, getString(tabTitle(mTabIds.get(index))));
        // Rebuilds the menu through onCreateOptionsMenu, so it shows the new page's items.
        invalidateOptionsMenu();
    }

    /** The page shown now, null when no tab is listed. */
    public IPagerView getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        if (mCurrentPage != null) {
            mCurrentPage.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Cleared before the page pauses, so a tab change after this point does not resume a page.
        mResumed = false;
        if (mCurrentPage != null) {
            mCurrentPage.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (IPagerView page : mPages) {
            page.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mCurrentPage != null) {
            mCurrentPage.onCreateMenu(getMenuInflater(), menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same path as Back, so it too closes an open track first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (mCurrentPage != null && mCurrentPage.onMenuItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open track in the files page; only when none is open does it leave
        // the screen.
        if (mCurrentPage instanceof PhoneFilesView && ((PhoneFilesView) mCurrentPage).closeTrack()) {
            return;
        }
        super.onBackPressed();
    }
}
