package com.fentevik.motorcycle.view.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.lifecycle.Lifecycle;

import cn.selrora.common.util.DimenUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.trace.TraceActivity;
import com.fentevik.motorcycle.ui.trace.TraceViewModel;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.viewmodel.MainViewModel;

/**
 * 地图工具按钮: 把各页面自己的按钮加入 {@link LocationMapFragment} 的工具按钮布局.
 */
public class MapToolButtonHelper {
    private static final float BUTTON_SIZE_DP = 40;
    private static final float BUTTON_PADDING_DP = 8;

    private final Context mContext;

    public MapToolButtonHelper(Context context) {
        mContext = context;
    }

    /**
     * 首页: 在地图应用中显示, 导航, 切换镜头(选中的设备/全部设备). 点击交给
     * {@link MainFragment#onViewClicked}; 切换镜头的按钮就是 {@link MainFragment#switchMapCameraBtn},
     * 它的图标随后由 MainFragment 按镜头状态切换.
     */
    public void init4Main(MainFragment fragment, MainViewModel vm, LocationMapFragment mapFragment) {
        ViewGroup layout = mapFragment.getOtherToolButtonLayout();
        View.OnClickListener listener = fragment::onViewClicked;
        addButton(layout, R.id.main_google_info, android.R.drawable.ic_dialog_map, listener);
        addButton(layout, R.id.main_navigation, android.R.drawable.ic_menu_directions, listener);
        fragment.switchMapCameraBtn = addButton(layout, R.id.main_location,
                vm.switchMapCameraBtnStatus.get() ? R.drawable.ico_main_one_device : R.drawable.ico_main_my_location,
                listener);
    }

    /**
     * 追踪页: 全景开关. 按钮在全景显示时处于选中状态, 包括代码关闭全景(此处无全景数据)时.
     */
    public void init4Trace(TraceActivity activity, ViewGroup toolButtonLayout, TraceViewModel vm) {
        ImageView panorama = addButton(toolButtonLayout, View.NO_ID, android.R.drawable.ic_menu_view,
                v -> vm.showPanorama.set(!vm.showPanorama.get()));
        RxUtil.wrap(vm.showPanorama, true)
                .as(RxUtil.autoDispose(activity, Lifecycle.Event.ON_DESTROY))
                .subscribe(panorama::setSelected);
    }

    private ImageView addButton(ViewGroup layout, @IdRes int id, @DrawableRes int icon, View.OnClickListener listener) {
        ImageView button = new ImageView(mContext);
        button.setId(id);
        button.setImageResource(icon);
        int padding = DimenUtil.dp2px(mContext, BUTTON_PADDING_DP);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(listener);
        int size = DimenUtil.dp2px(mContext, BUTTON_SIZE_DP);
        layout.addView(button, new LinearLayout.LayoutParams(size, size));
        return button;
    }
}
