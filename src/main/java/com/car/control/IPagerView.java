package com.car.control;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A page of CarControlActivity (see TabHelper.instPageView). The activity passes its lifecycle and
 * its options menu on to the page that is shown.
 */
public abstract class IPagerView extends RelativeLayout {

    /** The view that holds the pages; set by TabHelper.instPageView. */
    protected View mParent;

    public IPagerView(Context context) {
        super(context);
    }

    public IPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void attachParent(View parent) {
        mParent = parent;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Passes the activity's saved state to a page that holds a map view.
     */
    public void restoreMapState(Bundle savedInstanceState) {
    }

    /**
     * Returns true when the page added items to the menu.
     */
    public boolean onCreateMenu(MenuInflater inflater, Menu menu) {
        return false;
    }

    /**
     * Returns true when the page handled the item.
     */
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }
}
