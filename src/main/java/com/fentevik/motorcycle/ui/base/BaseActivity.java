package com.fentevik.motorcycle.ui.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.util.WindowInsetsUtil;
import com.fentevik.motorcycle.widget.ActionBarPlus;

/**
 * Base of the app's screens: a centred title on the action bar (or on the layout's R.id.toolbar,
 * which is adopted as the action bar), a back arrow that acts as Back, and a white navigation bar
 * unless a subclass turns it off before super.onCreate.
 */
public class BaseActivity extends cn.selrora.common.ui.base.BaseActivity {

    private final ActionBarPlus mActionBarPlus = new ActionBarPlus(this);
    private boolean mWhiteNavigationBarEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mWhiteNavigationBarEnabled) {
            WindowInsetsUtil.enableWhiteNavigationBar(getWindow());
        }
    }

    /**
     * The action bar is set up here rather than in onCreate, so a toolbar that a hosted
     * fragment's view brings is found too.
     */
    @Override
    public void onFirstStart() {
        super.onFirstStart();
        mActionBarPlus.setup();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        mActionBarPlus.setTitle(title);
    }

    /**
     * A drawable behind the title, e.g. a logo in place of the text; kept until the title view
     * exists.
     */
    public void setTitleBackground(Drawable titleBackground) {
        mActionBarPlus.setTitleBackground(titleBackground);
    }

    /**
     * Only read in onCreate, so call it before super.onCreate.
     */
    public void setWhiteNavigationBarEnabled(boolean enabled) {
        mWhiteNavigationBarEnabled = enabled;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
