/*
 * Device feature screen: it needs a Device extra and binds a MoreViewModel built from it to a grid
 * layout titled with the device name. Listeners on the grid allow over-scroll only when the
 * content fills its parent, and show the action bar shadow once the first item is no longer fully
 * visible. Feature buttons take one grid column while every other row spans the full width. The
 * options menu opens the device's snapshot list or info screen, and it is inflated only when the
 * view model exists.
 */
package com.fentevik.motorcycle.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.ActivityMoreBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.device.DeviceInfoFragment;
import com.fentevik.motorcycle.ui.snapshot.SnapshotListFragment;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.WindowInsetsUtil;
import com.fentevik.motorcycle.viewmodel.MoreViewModel;
import com.fentevik.motorcycle.widget.ActionBarPlus;

public class MoreActivity extends BaseActivity {
    public static final String ARG_DRIVE = "arg_drive";

    public static final int GRID_SPAN_COUNT = 3;

    private MoreViewModel mVm;

    /**
     * Last shadow state applied, so the shadow is set or cleared only when the wanted state
     * changes rather than on every scroll event.
     */
    private boolean mShowShadow = true;

    public static void start(Context context, Device device) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra(ARG_DRIVE, device);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setWhiteNavigationBarEnabled(false);
        super.onCreate(savedInstanceState);
        final Device device = getIntent().getParcelableExtra(ARG_DRIVE);
        // Without a device the screen shows an error toast, reports the intent and returns before
        // any content view is set, which leaves mVm null for onCreateOptionsMenu.
        if (device == null) {
            L.t(this, R.string.code_unknown);
            L.report("start MoreActivity failed, must have device. (intent=%s)", getIntent());
            return;
        }

        setTitle(R.string.title_more);
        ActivityMoreBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        mVm = new MoreViewModel(device, this);
        binding.setVm(mVm);
        binding.executePendingBindings();

        binding.grid.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            ViewGroup parent = (ViewGroup) v.getParent();
            // Over-scroll is allowed only when the grid's bottom reaches the parent's height; a
            // parent 1600 px tall with the grid ending at 1200 px gives OVER_SCROLL_NEVER.
            int overScrollMode = bottom >= parent.getHeight() ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER;
            v.setOverScrollMode(overScrollMode);
        });
        // 根据 grid 滚动对象, 动态切换阴影
        binding.grid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds for a GridLayoutManager because it extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A result of 0 means the top item is fully visible, so there is no shadow; -1,
                // returned when no item is fully visible, also gives no shadow.
                boolean shouldShowShadow = layoutManager.findFirstCompletelyVisibleItemPosition() > 0;

                if (mShowShadow != shouldShowShadow) {
                    if (shouldShowShadow) {
                        ActionBarPlus.setSystemActionBarShadow(MoreActivity.this);
                    } else {
                        ActionBarPlus.clearSystemActionBarShadow(MoreActivity.this);
                    }
                    mShowShadow = shouldShowShadow;
                }
            }
        });

        // 功能按钮占一格, 其余 item 占满整行
        RecyclerView.LayoutManager layoutManager = binding.grid.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter's view types are layout ids. With a span count of 3, each
                    // feature button takes 1 span so three fit a row, and every other item takes
                    // all 3.
                    if (binding.grid.getAdapter().getItemViewType(position) == R.layout.item_feature_btn) {
                        return 1;
                    }
                    return gridLayoutManager.getSpanCount();
                }
            });
        }

        // 透明导航栏
        WindowInsetsUtil.enableTransparentNavigationBar(getWindow(), binding.grid);

        // 阴影
        ActionBarPlus.clearSystemActionBarShadow(this);

        // Replaces the title_more title set earlier with the device's own name.
        setTitle(mVm.getDevice().getName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a device there is no view model for the menu's items.
        if (mVm == null) {
            return false;
        }
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.more_console_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items open a screen for the view model's device, and the result still comes from
        // super.
        switch (item.getItemId()) {
            case R.id.snapshot_menu:
                // 照片
                SnapshotListFragment.start(this, mVm.getDevice());
                break;
            case R.id.more_console_menu:
                // 详情
                DeviceInfoFragment.start(this, mVm.getDevice());
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
