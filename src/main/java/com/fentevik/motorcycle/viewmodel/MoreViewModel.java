/*
 * Builds the item list and class-to-layout mapping for a device's "more" page, a grid of function
 * entrances grouped under titles. The constructor fills gridList in display order: an optional
 * header, a vehicle-control section, a divider, then a statistics section, adding some entries
 * only when the device's feature flags allow them. Items are of four kinds (this view model,
 * Integer title resources, divider items and entrance items), and gridMultiType pairs each kind
 * with a layout. Each entrance holds a click listener that opens its screen with the stored
 * context and device, and the header layout can read getDevice and getAllMileage from this object.
 */
package com.fentevik.motorcycle.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.selrora.common.util.DimenUtil;
import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceKt;
import com.fentevik.motorcycle.ui.analyze.AlarmChartFragment;
import com.fentevik.motorcycle.ui.analyze.AlarmReportFragment;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicFragment;
import com.fentevik.motorcycle.ui.analyze.MileageChartFragment;
import com.fentevik.motorcycle.ui.analyze.OilReportFragment;
import com.fentevik.motorcycle.ui.analyze.SpeedChartFragment;
import com.fentevik.motorcycle.ui.analyze.TemperatureReportFragment;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.cmddown.CmdDownActivity;
import com.fentevik.motorcycle.ui.rail.BindRailActivity;
import com.fentevik.motorcycle.ui.snapshot.SnapshotListFragment;
import com.fentevik.motorcycle.ui.video.VideoFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;
import com.fentevik.motorcycle.util.MapUtil;
import com.fentevik.motorcycle.util.NumUnit;
import com.fentevik.motorcycle.view.activity.JourneyActivity;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;
import com.fentevik.motorcycle.widget.recycle.MultiType;

import java.util.ArrayList;
import java.util.List;

public class MoreViewModel {

    private final Device mDevice;
    private final Context mContext;
    public final List<Object> gridList;
    public final MultiType<Object> gridMultiType;

    /**
     * The device is dereferenced at once for its feature flags, so it must not be null; the
     * context is kept for starting screens and loading icons.
     */
    public MoreViewModel(Device device,Context context){
        this.mDevice = device;
        this.mContext = context;

        gridList = new ArrayList<>();

        //占位，head
        if(mDevice.getFeature().hasHeadInMorePage()) {
            // The view model itself is the header item, so the header layout gets this object and
            // can read the device and its mileage.
            gridList.add(this);  //MoreViewModel
        }

        //车辆控制
        gridList.add(R.string.title_car_control);

        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_my_track, R.drawable.ico_cmd_track,
                (v) -> JourneyActivity.start(mContext, mDevice)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_cmd_down, R.drawable.ico_cmd_down,
                (v) -> CmdDownActivity.start(mContext, mDevice)));
        // The same dynamic screen is reused below for the parking and over-speed reports; only the
        // third argument differs (-1 here, 1000 and 1001 there).
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.device_dynamic, R.drawable.ico_device_state,
                (v) -> DeviceDynamicFragment.start(mContext,mDevice, -1)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_find_my_car, R.drawable.ico_cmd_find_my_car,
                (v) -> gotoNavigate()));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_rail, R.drawable.ico_cmd_rail,
                (v) -> BindRailActivity.start(mContext, mDevice)));
        // Optional entries are skipped rather than hidden, so the positions of later items shift
        // with the device's features.
        if (DeviceKt.isHasVideoFeature(mDevice)) {
            gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_realtime_video, R.drawable.ico_cmd_live,
                    (v) -> VideoFragment.start(mContext, mDevice)));
        }

        if (mDevice.getFeature().hasSnapshot()) {
            gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_snapshot_list, R.drawable.ico_cmd_snapshot,
                    (v) -> SnapshotListFragment.start(mContext, mDevice)));
        }

        // Separates the two sections with an 8dp bar in the theme's background color.
        gridList.add(new DividerLineItemViewModel(SystemUtil.getColorBackground(context), DimenUtil.dp2px(8.0F)));

        //统计分析
        gridList.add(R.string.statistics_analyze);
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.mileag_analyze, R.drawable.ico_cmd_mileage,
                (v) -> MileageChartFragment.start(mContext, mDevice)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_sos, R.drawable.cmd_sos_analyze,
                (v) -> AlarmChartFragment.start(mContext, mDevice)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_speed_analyze, R.drawable.ico_device_speed,
                (v) -> SpeedChartFragment.start(mContext, mDevice)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_parking_report, R.drawable.ico_cmd_parking,
                (v) -> DeviceDynamicFragment.start(mContext,mDevice, 1000)));
        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_over_speed_report, R.drawable.ico_cmd_over_speed,
                (v) -> DeviceDynamicFragment.start(mContext,mDevice, 1001)));
        if (mDevice.getFeature().hasOil()) {
            gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_oil, R.drawable.ico_cmd_oil,
                    (v) -> OilReportFragment.start(mContext, mDevice)));
        }

        if (mDevice.getFeature().hasTemperature()) {
            gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_report_temperature, R.drawable.ico_cmd_temperature,
                    (v) -> TemperatureReportFragment.start(mContext, mDevice)));
        }

        gridList.add(new FunctionEntranceItemViewModel(mContext, R.string.title_alarm_report, R.drawable.ico_cmd_alarm_report,
                (v)-> AlarmReportFragment.start(mContext, mDevice)));

        // Any item whose class is not listed here has no layout, so a new item type must be added
        // to this mapping as well.
        gridMultiType = new ClassMultiType<>()
                .map(MoreViewModel.class,R.layout.layout_head_more)
                .map(Integer.class,R.layout.item_title)
                .map(DividerLineItemViewModel.class,R.layout.layout_divider_line)
                .map(FunctionEntranceItemViewModel.class,R.layout.item_feature_btn);


    }

    /**
     * Does nothing when the context is not an Activity.
     */
    private void finishActivity(View view) {
        if(mContext instanceof Activity){
            ((Activity) mContext).finish();
        }
    }

    /**
     * Uses the id of the first channel, so the device needs at least one channel.
     */
    private void startVideoPlayback(View view) {
        VideoPlaybackFragment.start(mContext,mDevice,mDevice.getChannels().get(0).getId());
    }


    public Device getDevice() {
        return mDevice;
    }


    /**
     * Converts the device's raw mileage with the app's default unit helper into a value paired
     * with its unit.
     */
    public NumUnit getAllMileage() {
        return App.app().getDefaultUnitHelper().asDistanceAdjustSixCell(mDevice.getMileage());
    }

    /**
     * One grid cell: a title, an icon and the action run when it is tapped.
     */
    public static class FunctionEntranceItemViewModel{
        public int titleResId;
        private int iconResId;
        public View.OnClickListener clickListener;
        private Context mContext;

        public FunctionEntranceItemViewModel(Context context,int titleResId, int iconResId, View.OnClickListener clickListener){
            this.mContext = context;
            this.titleResId = titleResId;
            this.iconResId = iconResId;
            this.clickListener = clickListener;
        }

        public Drawable getIcon(){
            // A non-positive id means no icon, and null is returned instead of loading a drawable.
            if(iconResId > 0) {
                return ContextCompat.getDrawable(mContext, iconResId);
            }
            return null;
        }
    }


    /**
     * Builds the map helper from the factory's URL set and starts navigation to the device's last
     * known coordinates.
     */
    private void gotoNavigate() {
        if(mDevice != null){
            MapUtil.MapUrlsHelper mapUrlsHelper = new MapUtil.MapUrlsHelper(mContext, MapFactory.createMapUrls(mContext));
            mapUrlsHelper.startNavigation(mDevice.getLatLng());
        }
    }

    /**
     * The annotation names the same layout that gridMultiType maps this class to.
     */
    @ClassMultiType.LayoutId(R.layout.layout_divider_line)
    public static class DividerLineItemViewModel{
        public Integer backgroundColor;
        public Integer height;

        /**
         * Leaves color and height null, so the layout falls back to whatever defaults it has for
         * them.
         */
        public DividerLineItemViewModel() {
            this(null, null);
        }

        public DividerLineItemViewModel(Integer backgroundColor, Integer height) {
            this.backgroundColor = backgroundColor;
            this.height = height;
        }
    }
}
