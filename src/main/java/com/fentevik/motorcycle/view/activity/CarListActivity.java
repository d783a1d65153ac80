package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.databinding.CarListActivityBinding;
import com.fentevik.motorcycle.databinding.LayoutMenuSearchBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.device.DeviceListViewModel;
import com.fentevik.motorcycle.ui.device.OnDeviceSelectListener;
import com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment;
import com.fentevik.motorcycle.ui.main.NodeViewModel;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.util.EventObserver;

import kotlin.Unit;

/**
 * The user's devices: tabs all/online/offline/expired with their counts, a search, a flat or
 * grouped (tree) list and pull to refresh. Opened from the drawer, a picked device is shown on the
 * main map; opened for a result, the picked device (only those with the asked feature are listed)
 * goes back to the caller as the extra {@link #EXTRA_DEVICE}. A device's menu button lists its
 * slave devices, which can be picked the same way.
 */
public class CarListActivity extends BaseActivity implements OnDeviceSelectListener {
    public static final String EXTRA_DEVICE = "device";
    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_FEATURE = "feature";
    private static final int MODE_NORMAL = 0;
    private static final int MODE_SELECT = 1;
    private static final String TAG_SLAVE_DEVICES = "slave-devices";
    private static final int MENU_SEARCH = Menu.FIRST;
    private static final int MENU_TREE_MODE = Menu.FIRST + 1;

    private CarListActivityBinding mBinding;
    private DeviceListViewModel mVm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CarListActivity.class));
    }

    /**
     * Lists only the devices with the feature (64 stands for video) and returns the picked one.
     */
    public static void startForResult(Fragment fragment, DeviceFeature feature, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CarListActivity.class);
        intent.putExtra(EXTRA_MODE, MODE_SELECT);
        intent.putExtra(EXTRA_FEATURE, feature);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVm = new DeviceListViewModel(getIntent().getIntExtra(EXTRA_MODE, MODE_NORMAL),
                getIntent().getParcelableExtra(EXTRA_FEATURE));
        setTitle(mVm.isSelectDeviceMode() ? R.string.title_select_device : R.string.title_my_car);

        mBinding = DataBindingUtil.setContentView(this, R.layout.car_list_activity);
        mBinding.setLifecycleOwner(this);
        mBinding.setView(this);

        // One tab per filter; the counts follow every load.
        for (int i = 0; i < mVm.listTitleResIdArray.length; i++) {
            mBinding.carListTabLayout.addTab(mBinding.carListTabLayout.newTab(), false);
        }
        updateTabTexts();
        mVm.listCounts.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // the counts are set while the list loads, off the main thread
                runOnUiThread(() -> updateTabTexts());
            }
        });
        mBinding.setVm(mVm);

        PtrListAdapter<NodeViewModel> adapter = new PtrListAdapter<>(0);
        adapter.setMultiType(mVm.getMultiType());
        adapter.setLifecycleOwner(this);
        mBinding.ptrBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.ptrBinding.recyclerView.addItemDecoration(Dividers.create(this));
        // The view model has already started its first load, so the pull header only follows it.
        PtrListBindingUtil.init(mBinding.ptrBinding, true, adapter,
                mVm.getItems().getValue(), mVm.noData, mVm.refreshVm, null);
        mVm.getItems().observe(this, adapter::setItems);

        mVm.getShowSlaveDeviceEvent().observe(this, new EventObserver<>(device -> {
            SlaveDeviceListDialogFragment.newInstance(device)
                    .show(getSupportFragmentManager(), TAG_SLAVE_DEVICES);
            return Unit.INSTANCE;
        }));
        mVm.getDeviceSelectEvent().observe(this, new EventObserver<>(pair -> {
            onDevicePicked(pair.first, pair.second);
            return Unit.INSTANCE;
        }));
    }

    private void updateTabTexts() {
        int[] counts = mVm.listCounts.get();
        TabLayout tabs = mBinding.carListTabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setText(getString(mVm.listTitleResIdArray[i]) + " (" + counts[i] + ")");
            }
        }
    }

    /**
     * A pick from the list or from the slave devices of a master. When picking for a result, any
     * device is returned; otherwise a device that is shown (not hidden) is opened on the main map.
     */
    private void onDevicePicked(Device device, boolean isShow) {
        DialogFragment slaveDevices = (DialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_SLAVE_DEVICES);
        if (slaveDevices != null) {
            slaveDevices.dismiss();
        }
        if (mVm.isSelectDeviceMode()) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DEVICE, device));
            finish();
        } else if (isShow) {
            MainActivity.start(this, device, false);
            finish();
        }
    }

    /**
     * From the slave device list (SlaveDeviceListDialogFragment).
     */
    @Override
    public void onDeviceSelect(Device device, boolean isShow) {
        mVm.onDeviceSelect(device, isShow);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LayoutMenuSearchBinding searchBinding = LayoutMenuSearchBinding.inflate(getLayoutInflater());
        searchBinding.setLifecycleOwner(this);
        searchBinding.setVm(mVm);
        menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, R.string.menu_search)
                .setIcon(androidx.appcompat.R.drawable.abc_ic_search_api_material)
                .setActionView(searchBinding.getRoot())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menu.add(Menu.NONE, MENU_TREE_MODE, Menu.NONE, R.string.menu_tree_mode)
                .setCheckable(true)
                .setChecked(mVm.treeMode.get())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_TREE_MODE) {
            // The view model stores the mode and reloads the list in the new shape.
            mVm.treeMode.set(!mVm.treeMode.get());
            item.setChecked(mVm.treeMode.get());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVm.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVm.onDestroy();
    }
}
