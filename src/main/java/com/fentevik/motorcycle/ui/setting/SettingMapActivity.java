/*
 * Lets the user pick the map provider and toggle marker clustering, then applies both on confirm.
 * The two provider icons act as a single-choice group through their activated state, which
 * initView seeds from the saved map type and onClick changes. The cluster switch changes only the
 * in-memory flag. The confirm item saves the map type and the cluster flag, then relaunches the
 * main screen through MainActivity.startNewTask.
 */
package com.fentevik.motorcycle.ui.setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.SettingMapSelectBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.MainActivity;

/**
 * 设置地图选择界面
 */
public class SettingMapActivity extends BaseActivity implements View.OnClickListener {
    private SettingMapSelectBinding mBinding;
    /**
     * Pending cluster setting, loaded from the global preferences in onCreate and written back
     * only when the confirm item is pressed.
     */
    public ObservableBoolean clusterEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setting_map_select);
        mBinding = DataBindingUtil.setContentView(this, R.layout.setting_map_select);
        mBinding.setView(this);

        clusterEnable = new ObservableBoolean(App.app().getGlobalPrefManager().isClusterEnable());

        initView();
    }

    private void initView() {
        MapFactory.MapType mapType = App.app().getDefPrefManager().getMapType();
        allUnselected();
        // If the stored type is neither GOOGLE nor BAIDU, no icon is activated, and confirming
        // without a tap shows the invalid-choice toast.
        switch (mapType) {
            case GOOGLE:
                mBinding.ivGoogleMap.setActivated(true);
                break;
            case BAIDU:
                mBinding.ivBaiduMap.setActivated(true);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rail_map_change_name, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rail_map_change_ok) {
            MapFactory.MapType mapType = null;
            if (mBinding.ivGoogleMap.isActivated()) {
                mapType = MapFactory.MapType.GOOGLE;
            } else if (mBinding.ivBaiduMap.isActivated()) {
                mapType = MapFactory.MapType.BAIDU;
            } else {
                Toast.makeText(this, R.string.invalid_choice, Toast.LENGTH_SHORT).show();
                // Nothing is saved in this case, not even the cluster flag.
                return false;
            }

            MapFactory.setMapType(mapType);

            App.app().getGlobalPrefManager().setClusterEnable(clusterEnable.get());

            /** 更新地图 **/
            MainActivity.startNewTask(this, false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Clearing both icons first keeps at most one activated, and onOptionsItemSelected relies
        // on that to read the choice.
        allUnselected();
        switch (v.getId()) {
            case R.id.ll_google_map:
                mBinding.ivGoogleMap.setActivated(true);
                break;
            case R.id.ll_baidu_map:
                mBinding.ivBaiduMap.setActivated(true);
                break;
        }
    }

    private void allUnselected() {
        mBinding.ivGoogleMap.setActivated(false);
        mBinding.ivBaiduMap.setActivated(false);
    }

    public void onClusterSwitchClick(View view) {
        // Only the pending value is toggled; leaving the screen without confirming discards it.
        clusterEnable.set(!clusterEnable.get());
    }

    public void onRefreshIntervalClick(View view) {
        /* 进入刷新间隔设置界面 */
        RefreshIntervalSettingFragment.start(this);
    }
}
