/*
 * Shows the command pages for one device and the controls to switch between them. onCreate reads
 * the Device from the intent and loads the device's visible command codes from the service. It
 * passes each code to CmdDownFragment.createParameter to build the page list, and that list fills
 * the observable mItems. That one list drives three views: the ViewPager adapter, a tab strip that
 * is rebuilt on each change, and a grid menu for jumping to a page. Sending goes through
 * CmdDownModel, which calls back showRemindDialog before a send and showResult afterwards; the
 * model is released in onDestroy.
 */
package com.fentevik.motorcycle.ui.cmddown;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.ActivityCmdDownBinding;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.base.WebAppActivity;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 命令下发
 * 按设备协议显示可用的命令页面。
 */
@SuppressWarnings("ConstantConditions")
public class CmdDownActivity extends BaseActivity implements CmdDownVmSupplier {

    /**
     * 下发指令的Device存储标记
     */
    public static final String CMD_DOWN_DEVICE = "device";
    /**
     * Set once in onCreate from the intent extra. Its protocol chooses the service query, the
     * custom page type and the model's send rules.
     */
    private Device mDevice;

    private ActivityCmdDownBinding mBinding;

    private CmdDownModel mVm;

    /**
     * Pages in display order. The loader, the pager adapter, the tab subscription and the menu
     * adapter all hold this same list object, so a change must go into its contents; assigning a
     * new list would leave them watching the old one.
     */
    public ObservableList<FragmentParameter> mItems;

    private CmdDownFragmentPagerAdapter mCmdDownFragmentPagerAdapter;
    private SimpleBindingAdapter<FragmentParameter> menuAdapter;

    public ListLoadViewModel<FragmentParameter> getLoadVisiblePagesVm() {
        return mLoadVisiblePagesVm;
    }

    private ListLoadViewModel<FragmentParameter> mLoadVisiblePagesVm;

    /**
     * 共用的静态跳转
     *
     * @param context 上下文
     * @param device  设备
     */
    public static void start(@NonNull Context context, @NonNull Device device) {
        // Only four protocols open this screen, passing the Device as a parcelable extra. TG-1078
        // commands go to a web page instead, and any other protocol only shows an unsupported
        // toast.
        switch (device.getProtocol()) {
            case "TG-M1":
            case "TG-MEI":
            case "TG-BSJ808":
            case "TG-FIFO":
                Intent intent = new Intent(context, CmdDownActivity.class);
                intent.putExtra(CMD_DOWN_DEVICE, device);
                context.startActivity(intent);
                break;
            case "TG-1078":
                WebAppActivity.Companion.gotoCmd1078(context, device);
                break;
            default:
                L.t(context, R.string.unsupported_cmd_down);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started with a Device under CMD_DOWN_DEVICE, as start does; without
        // it the next line fails on a null device.
        mDevice = getIntent().getParcelableExtra(CMD_DOWN_DEVICE);
        setTitle(mDevice.getName());

        mVm = new CmdDownModel(this, mDevice);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cmd_down);

        mItems = new ObservableArrayList<>();

        mLoadVisiblePagesVm = new ListLoadViewModel<FragmentParameter>(mItems) {
            @Override
            protected Observable<List<FragmentParameter>> createLoadDataObservable() {
                return App.app().getTgService()
                        .getCmdVisiblePages(mDevice.getProtocol())
                        .compose(RxUtil.ioTempRunInMain(observable -> observable.map(cmdList -> {
                            List<FragmentParameter> cmdDownItems = new ArrayList<>();
                            // Set at most once, so a single custom-command page is added even if
                            // several trigger codes appear in the list.
                            boolean needAddCustomCmdDown = false;
                            for (String code : cmdList) {
                                CmdDownFragment.createParameter(code, cmdDownItems);
                                // Any one of these four codes enables the free-text page. For
                                // example, a TG-M1 list that contains TG-M1-100-16 gets the custom
                                // page appended after all the per-code pages.
                                if (!needAddCustomCmdDown && (
                                        "TG-BSJ808-100-3".equals(code)
                                                || "TG-M1-100-16".equals(code)
                                                || "TG-MEI-100-6".equals(code)
                                                || "TG-FIFO-100-100".equals(code)
                                )) {
                                    needAddCustomCmdDown = true;
                                }
                            }
                            if (needAddCustomCmdDown) {
                                cmdDownItems.add(createCustomParameter());
                            }
                            // The shortcut page goes last, and only when the shortcut list
                            // computed from the same codes is not empty.
                            List<ShortcutCmdFragment.ShortcutCmd> shortcutCmds = ShortcutCmdFragment.calculateShortcutCmdList(cmdList);
                            if (shortcutCmds.size() > 0) {
                                cmdDownItems.add(new FragmentParameter(
                                        ShortcutCmdFragment.newInstance(shortcutCmds),
                                        R.string.cmd_down_tab_name_12,
                                        R.drawable.ico_tab_cmd_query));
                            }
                            return cmdDownItems;
                        })));
            }
        };

        // The first dialog follows the page-list load. The second follows sendCmdVm and cannot be
        // cancelled, so the user waits for the send and the reply poll to end.
        new ProgressDialogBindingHelper(getContext(), mLoadVisiblePagesVm)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.fetch_cmd_list_doing);

        new ProgressDialogBindingHelper(getContext())
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.send_cmd_doing)
                .setCancelable(false).bind(mVm.sendCmdVm);

        mLoadVisiblePagesVm.loadData();

        TabLayout tabCmdDown = mBinding.tabCmdDown;
        mCmdDownFragmentPagerAdapter = new CmdDownFragmentPagerAdapter(getSupportFragmentManager(), mItems);
        mBinding.vpCmdDown.setAdapter(mCmdDownFragmentPagerAdapter);
        // autoRefresh is false, so the TabLayout does not rebuild its tabs from adapter page
        // titles. The subscription below builds the tabs itself, with icons and title resources.
        tabCmdDown.setupWithViewPager(mBinding.vpCmdDown, false);

        RxUtil.wrap(mItems, true)
                .subscribe(items -> {
                    // On each emission the tabs are cleared and recreated from the whole list.
                    // Each icon is wrapped and tinted with the cmd_item_selector color list so
                    // that it follows the tab's selected state.
                    tabCmdDown.removeAllTabs();
                    for (int i = 0; i < mItems.size(); i++) {
                        FragmentParameter item = mItems.get(i);
                        ColorStateList iconColor = ContextCompat.getColorStateList(getContext(), R.color.cmd_item_selector);
                        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), item.getIconId()));
                        DrawableCompat.setTintList(icon, iconColor);
                        tabCmdDown.addTab(tabCmdDown.newTab().setText(item.getTitleId())
                                .setIcon(icon));
                    }
                });
        tabCmdDown.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirrors tab selection into the page's select flag. The tab position indexes
                // mItems because the tabs are built in the same order as the list.
                mItems.get(tab.getPosition()).select.set(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mItems.get(tab.getPosition()).select.set(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        menuAdapter = new SimpleBindingAdapter<>(R.layout.tab_cmd_down);
        menuAdapter.setRebindOptimize(false);
        menuAdapter.setOnItemClickListener((adapter, holder, position, id) -> {
            // A menu tap closes the menu and stores the chosen page position in the model's
            // tabPosition.
            mVm.showMenu.set(false);
            mVm.tabPosition.set(position);
        });
        menuAdapter.setItems(mItems);
        mBinding.rvCmdDownMenu.setAdapter(menuAdapter);
        // Three menu entries per row.
        mBinding.rvCmdDownMenu.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.setVm(mVm);
        mBinding.setView(this);

        adjustMenuTitleHeight();
    }

    /**
     * 让菜单title的高度和Tab一样
     */
    private void adjustMenuTitleHeight() {
        // This runs from onCreate before any layout pass, so the tab strip is measured by hand
        // with UNSPECIFIED specs; without that its measured height would still be 0. The result
        // goes into the menu title's layout params, which take effect at its first layout.
        int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.tabCmdDown.measure(wSpec, hSpec);
        mBinding.menuTitle.getLayoutParams().height = mBinding.tabCmdDown.getMeasuredHeight();
    }

    private FragmentParameter createCustomParameter() {
        // Builds the custom page with its select flag off. The fragment subclass is chosen from
        // the device protocol.
        return new FragmentParameter(CustomCmdFragment.newInstance(mDevice.getProtocol()),
                R.string.cmd_down_tab_name_11,
                R.drawable.ico_tab_cmd_diy,
                false);
    }

    public void onClickView(View v) {
        // Showing the menu also makes the full-list overlay focusable. A tap on that overlay or on
        // the hide icon closes the menu.
        switch (v.getId()) {
            case R.id.iv_menu_show:
                mVm.showMenu.set(true);
                mBinding.flAllClassify.setFocusable(true);
                break;
            case R.id.iv_menu_hide:
            case R.id.fl_all_classify:
                mVm.showMenu.set(false);
                break;
        }
    }

    @NonNull
    @Override
    public CmdDownModel getCmdDownVm() {
        return mVm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the model's send request through sendCmdVm.dispose.
        mVm.onDestroy();
    }

    /**
     * FragmentPagerAdapter，配合FragmentParameter使用
     */
    public static class CmdDownFragmentPagerAdapter extends FragmentPagerAdapter {

        private final List<FragmentParameter> mItems;

        /**
         * 构造
         *
         * @param fm    FragmentManager
         * @param items 数据源
         */
        public CmdDownFragmentPagerAdapter(FragmentManager fm, List<FragmentParameter> items) {
            super(fm);
            this.mItems = items;
            // Only an ObservableList is watched. Any change then calls notifyDataSetChanged; a
            // plain list would need to be notified by hand.
            if (items instanceof ObservableList) {
                ((ObservableList<FragmentParameter>) items).addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<FragmentParameter>>() {
                    @Override
                    public void onChanged(ObservableList<FragmentParameter> sender) {
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mItems.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentParameter does not override hashCode, so each entry gets an identity-based
            // id. FragmentPagerAdapter keys its cached fragment by this id, so a new entry gets a
            // new fragment tag even at the same position.
            return mItems.get(position).hashCode();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every current page as gone after notifyDataSetChanged. The pager
            // then rebuilds all pages from the new list instead of keeping stale ones.
            return POSITION_NONE;
        }
    }

    /**
     * 显示查询结果的Dialog
     */
    public void showResult(String result) {
        // Single confirm button with a null listener, which only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(result)
                .setPositiveButton(R.string.qr_code_positive_button_confirm, null)
                .create()
                .show();
    }

    /**
     * 显示发送命令提醒用户的Dialog
     *
     * @param positiveListener 按了确定按钮
     */
    public void showRemindDialog(DialogInterface.OnClickListener positiveListener) {
        // The send runs only from the positive button; cancel dismisses the dialog without
        // sending.
        new AlertDialog.Builder(this)
                .setTitle(R.string.title_remind)
                .setMessage(R.string.message_sure_to_send_message)
                .setPositiveButton(R.string.qr_code_positive_button_confirm, positiveListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }
}
