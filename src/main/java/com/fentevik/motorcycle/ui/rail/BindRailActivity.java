package com.fentevik.motorcycle.ui.rail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.Rail;
import com.fentevik.motorcycle.databinding.ActivityRailManageAddBinding;
import com.fentevik.motorcycle.databinding.ActivityRailManageBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.view.adapter.RailFacilityAdapter;
import com.fentevik.motorcycle.viewmodel.AddFacilityModel;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

/**
 * 围栏绑定
 * <ul>
 * <li>由设备打开({@link #start(Context, Device)}): 用户的围栏列表(下拉刷新), 设置设备在每个围栏的进出报警;</li>
 * <li>由围栏打开({@link #startForResult(Activity, Rail, int)}): 用户的设备列表, 设置每个设备在这个围栏的进出报警
 * ({@link AddFacilityModel}).</li>
 * </ul>
 * 报警开关改变后立即保存; 两个都关闭即解除绑定.
 */
public class BindRailActivity extends BaseActivity {
    private static final String EXTRA_DEVICE = "device";
    private static final String EXTRA_FID = "fid";
    private static final String EXTRA_NAME = "name";

    /**
     * 设备的围栏
     */
    public static void start(Context context, Device device) {
        Intent intent = new Intent(context, BindRailActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        context.startActivity(intent);
    }

    /**
     * 围栏的设备
     */
    public static void startForResult(Activity activity, Rail rail, int requestCode) {
        Intent intent = new Intent(activity, BindRailActivity.class);
        intent.putExtra(EXTRA_FID, rail.getFid());
        intent.putExtra(EXTRA_NAME, rail.getName());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Device device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        if (device != null) {
            setTitle(R.string.title_rail);
            BindRailViewModel vm = ViewModelProviders.of(this).get(BindRailViewModel.class).init(device);
            ActivityRailManageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rail_manage);
            binding.setBrm(vm);
            ManageRailActivity.initList(binding, vm, new SimpleBindingAdapter<>(R.layout.item_rail_bind), this);
        } else {
            setTitle(getIntent().getStringExtra(EXTRA_NAME));
            AddFacilityModel af = new AddFacilityModel(getIntent().getStringExtra(EXTRA_FID));
            ActivityRailManageAddBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rail_manage_add);
            binding.setAf(af);
            RailFacilityAdapter adapter = new RailFacilityAdapter(R.layout.item_rail_facility);
            adapter.setItems(af.itemViewModelList);
            adapter.setLifecycleOwner(this);
            binding.rvRailManage.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRailManage.addItemDecoration(Dividers.create(this));
            binding.rvRailManage.setAdapter(adapter);
            binding.emptyView.setText(R.string.no_data);
            binding.rvRailManage.setEmptyView(binding.emptyView);
        }
    }
}
