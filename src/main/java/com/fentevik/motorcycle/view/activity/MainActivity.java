/*
 * Main screen that pairs a navigation drawer with the MainFragment in its layout. onCreate sets up
 * the toolbar, the drawer and its header, and fills the header from the logged-in user.
 * onFirstStart then looks up the fragment and mirrors its view model's message count onto two
 * red-dot badges. The start methods pass a device, a refresh flag or a language-change flag as
 * extras; onNewIntent hands the device and refresh request to the fragment's view model once the
 * fragment is known. Drawer items and header rows open other screens, and back or the home button
 * close an open drawer first.
 */
package com.fentevik.motorcycle.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.selrora.log.L;

import com.google.android.material.navigation.NavigationView;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.MessagesData;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.WebActivity;
import com.fentevik.motorcycle.ui.base.WebAppActivity;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;
import com.fentevik.motorcycle.ui.rail.ManageRailActivity;
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.util.AndroidQPreviewKt;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.view.fragment.MainFragment;
import com.fentevik.motorcycle.widget.drawable.RedDotDrawable;
import com.squareup.picasso.Picasso;

import java.util.Collections;

import kotlin.collections.MapsKt;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Extra keys written by the start methods; EXTRA_LANG_CHANGE is read in onCreate, the other
     * two only in onNewIntent.
     */
    private static final String EXTRA_DEVICE = "device";
    private static final String EXTRA_FORCE_REFRESH = "force_refresh";
    private static final String EXTRA_LANG_CHANGE = "lang_change";

    private TextView user_name;
    private DrawerLayout drawer;
    private MainFragment mMainFragment;
    private ImageView mImage;
    /**
     * Badge on the toolbar's home icon; mRedDotDrawable2 badges the drawer's message item, and
     * onFirstStart gives both the same count.
     */
    private RedDotDrawable mRedDotDrawable;
    private RedDotDrawable mRedDotDrawable2;

    public static void startNewTask(Context context) {
        startNewTask(context, false);
    }

    /**
     * The NEW_TASK and CLEAR_TASK flags clear the current task and make this activity its root;
     * only a true isLangChangedStart makes onCreate update the push tags.
     */
    public static void startNewTask(Context context, boolean isLangChangedStart) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_LANG_CHANGE, isLangChangedStart);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, null, false);
    }

    /**
     * defaultDevice may be null; onNewIntent then leaves the target device alone and reloads only
     * when forceRefresh is true.
     */
    public static void start(Context context, Device defaultDevice, boolean forceRefresh) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_DEVICE, defaultDevice);
        intent.putExtra(EXTRA_FORCE_REFRESH, forceRefresh);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        L.ALIAS_INSTANCE.d("MainActivity.onNewIntent(%s)", intent);

        // mMainFragment stays null until onFirstStart runs, so an intent arriving before that
        // changes nothing.
        Device defaultDevice = intent.getParcelableExtra(EXTRA_DEVICE);
        final boolean forceRefresh = intent.getBooleanExtra(EXTRA_FORCE_REFRESH, false);
        if (mMainFragment != null) {
            if (defaultDevice != null) {
                mMainFragment.getVm().setTargetDevice(defaultDevice);
            }
            if (forceRefresh) {
                mMainFragment.getVm().loadDeviceList(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setTitleBackground(ContextCompat.getDrawable(this, R.drawable.logo_title));

        // createIcon wraps the given icon with the badge, and a later setCount on the same
        // drawable updates what is shown.
        mRedDotDrawable = new RedDotDrawable(getContext());
        mRedDotDrawable2 = new RedDotDrawable(getContext());
        getSupportActionBar().setHomeAsUpIndicator(mRedDotDrawable.createIcon(getContext(), R.drawable.ic_action_person));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.getMenu().findItem(R.id.nav_message).setIcon(
            mRedDotDrawable2.createIcon(getContext(), R.drawable.ic_menu_message));
        navigationView.setNavigationItemSelectedListener(this);
        View headerLayout = navigationView.getHeaderView(0);
        mImage = (ImageView) headerLayout.findViewById(R.id.imageView);
        user_name = (TextView) headerLayout.findViewById(R.id.user_name);

        // Must run after mImage and user_name are looked up above, because initUserInfo writes
        // into both views.
        initUserInfo();

        boolean langChangeStart = getIntent().getBooleanExtra(EXTRA_LANG_CHANGE, false);
        if (langChangeStart) {
            // 语言切换启动, 检查并更新 JPush 订阅的语言
            App.app().getJPushManager().tryUpdateTagsWhenLangChanged();
        }
        App.app().getUpdateManager().setupInfoDialog(this, true);

        initView();
    }

    /**
     * For the flavor FlavorUtil checks, the feedback and help rows are hidden and the help center
     * stays; other flavors hide the help center instead, so exactly one help entry is visible.
     */
    private void initView() {
        if (FlavorUtil.isBlaupunkt()) {
            findViewById(R.id.feedback_layout).setVisibility(View.GONE);
            findViewById(R.id.help_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.help_center_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press, and the activity is left only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the avatar and nickname so the header shows the current login user when the
        // screen comes back.
        initUserInfo();
    }

    @Override
    public void onFirstStart() {
        super.onFirstStart();

        mMainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // The fragment is the lifecycle owner, so the badge updates follow the fragment's
        // lifecycle; each new MessagesData pushes its count to both badges.
        mMainFragment.getVm().messages.observe(mMainFragment, data -> {
            int count = data.getCount();
            mRedDotDrawable.setCount(count);
            mRedDotDrawable2.setCount(count);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.app().getUpdateManager().doAutoCheck();
    }

    private void initUserInfo() {
        int default_1 = R.drawable.ic_menu_my_car;
        // The avatar URL is Api.BASE_URL plus the user's relative url; the car icon is shown while
        // loading and again if the load fails.
        Picasso.with(this)
                .load(Api.BASE_URL + App.app().getLoginUser().getUrl())
                .placeholder(default_1)
                .error(default_1)
                .into(mImage);

        user_name.setText(App.app().getLoginUser().getNickName());
        // The header avatar is routed to onClick, which opens the personal info screen.
        mImage.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Android 10 及以上需处理系统手势冲突
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 宽度的 1/2, 高度的 2/3, 矩形区域判定的范围是从 (0,0) 到 (宽度 * 1/2,高度 * 2/3)
        final Rect exclusionRect = new Rect(0, 0, displayMetrics.widthPixels / 2, displayMetrics.heightPixels * 2 / 3);
        // On a 1080 by 2340 screen the excluded rectangle is (0,0)-(540,1560), so edge swipes
        // there reach the drawer and do not trigger system back.
        AndroidQPreviewKt.setSystemGestureExclusionRectsCompat(getWindow(), Collections.singletonList(exclusionRect));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button toggles the drawer: it closes it if open and opens it otherwise.
        if (id == android.R.id.home) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each matching item starts its screen; whatever the item, the drawer is closed afterwards
        // and true marks the selection handled.
        if (id == R.id.nav_my_car) {
            CarListActivity.start(this);
        } else if (id == R.id.nav_rail_manage) {
            startActivity(new Intent(this, ManageRailActivity.class));
        } else if (id == R.id.nav_message) {
            if (mMainFragment != null) {
                // Message type 1 is the default. It becomes 2 only when nothing has expired and
                // some maintenance is due: expire 0 with maintain 3 gives 2, while expire 1 with
                // maintain 3 stays 1. A null value keeps 1.
                int type = 1;
                final MessagesData messagesData = mMainFragment.getVm().messages.getValue();
                // 只要维修提醒
                if (messagesData != null && messagesData.getExpireCount() == 0 && messagesData.getMaintainCount() > 0) {
                    type = 2;
                }
                MessageFragment.start(getContext(), type);
            }
        } else if ((id == R.id.nav_my_journey)) {
            // Prefer the fragment's default device; otherwise open the journey screen without a
            // device if devices are cached, or go to binding a car when there are none.
            if (mMainFragment != null && mMainFragment.getDefaultDevice() != null) {
                JourneyActivity.start(this, mMainFragment.getDefaultDevice());
            } else {
                if (App.app().getDevicesRepository().isHasCaches()) {
                    JourneyActivity.start(this, null); // 有设备缓存
                } else {
                    BindingCarActivity.start(this); // 无设备
                }
            }
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        // help_layout and help_center_layout are the flavor-specific rows chosen in initView, so
        // only one of these two cases can come from a visible view.
        switch (v.getId()) {
            case R.id.file_layout:
                FileManagerFragment.start(getContext());
                break;
            case R.id.feedback_layout:
                FeedBarkActivity.start(this);
                break;
            case R.id.imageView:
                PersonalInfoActivity.start(this);
                break;
            case R.id.help_layout:
                WebActivity.start(this, R.string.main_faq, R.string.url_help);
                break;
            case R.id.help_center_layout:
                WebAppActivity.start(this, "/help", MapsKt.emptyMap(), R.string.title_help_center);
                break;
            default:
                break;
        }
    }

}
