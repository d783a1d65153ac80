/*
 * Holds the state of the add-or-edit fence screen and builds the save request. init runs once per
 * view model and, for an existing fence, loads the name, type and points, plus a clamped radius.
 * After that the activity feeds the map's centre through setCenter and its zoom into mapZoom.
 * onSaveClick checks the name, the centre and whether a save is running. It then sends either an
 * add or an update, keeps saving true while the request runs and fires savedEvent on success.
 */
package com.fentevik.motorcycle.ui.rail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.model.RailShape;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RailMapAdd;
import com.fentevik.motorcycle.data.api.tg.RailMapUpData;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.L;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 在地图上画一个圆形围栏: 圆心是地图的中心, 半径和名称由用户设置.
 * 保存时新建(datamotor/api/fence/add)或修改(datamotor/api/fence/update)围栏. 修改的围栏保持它的类型,
 * 只有圆形围栏的圆心和半径随之改变.
 */
public class RailViewModel extends BaseViewModel {
    /**
     * 半径范围(米), 与拖动条的 0 到 4800 对应
     */
    public static final int MIN_RADIUS = 200;
    public static final int MAX_RADIUS = 5000;
    /**
     * 加减按钮每次调整的半径(米)
     */
    public static final int RADIUS_STEP = 100;
    private static final int DEFAULT_RADIUS = 500;
    /**
     * 围栏类型: 圆形, 新围栏都是圆形; 带兴趣点的圆形
     */
    public static final int TYPE_CIRCLE = 0;
    private static final int TYPE_CIRCLE_POI = 10;

    /**
     * 半径, 米
     */
    public final ObservableInt circleRadius = new ObservableInt(DEFAULT_RADIUS);
    /**
     * Set by the rename screen; trimmed and checked for emptiness on save.
     */
    public final ObservableField<String> name = new ObservableField<>("");
    /**
     * 地图当前的缩放级别, 圆在屏幕上的大小随它变化
     */
    public final ObservableFloat mapZoom = new ObservableFloat(0f);
    /**
     * True while the fence is being saved; drives the progress dialog.
     */
    public final ObservableBoolean saving = new ObservableBoolean(false);
    /**
     * 保存成功
     */
    public final MutableLiveData<Event<Boolean>> savedEvent = new MutableLiveData<>();

    /**
     * Null for a new fence; isNew depends only on this.
     */
    private String mFid;
    /**
     * Kept in WGS84 whether it comes from the stored points or from the map.
     */
    private LatLng mCenter;
    private int mType = TYPE_CIRCLE;
    /**
     * Empty for a new fence. For an existing one it holds the points given to init, which are sent
     * back unchanged when the type is not a circle.
     */
    private List<RailShape> mShapes = Collections.emptyList();

    /**
     * @param fid    the fence to change, or null for a new one
     * @param type   the fence's type, as in Rail
     * @param shapes the fence's points (WGS84); the first one is the centre, its radius brought into
     *               the range of this screen
     */
    public RailViewModel init(@Nullable String fid, @Nullable String name, int type, @Nullable List<RailShape> shapes) {
        // Returns early on later calls, so a view model kept across a recreation keeps the user's
        // edits instead of the intent's values.
        if (mInitiated) return this;
        mInitiated = true;

        mFid = fid;
        if (fid != null) {
            this.name.set(name);
            mType = type;
            mShapes = shapes;
            // An existing fence must come with at least one point, or get(0) throws.
            RailShape first = shapes.get(0);
            mCenter = LatLng.fromWgs84(first.getLat(), first.getLng());
            // Example: a stored radius of 149.6 rounds to 150 and is raised to 200; 6000 is
            // lowered to 5000.
            circleRadius.set(clampRadius((int) Math.round(first.getRadius())));
        }
        return this;
    }

    public boolean isCircle() {
        return mType == TYPE_CIRCLE || mType == TYPE_CIRCLE_POI;
    }

    public int getType() {
        return mType;
    }

    public List<RailShape> getShapes() {
        return mShapes;
    }

    public boolean isNew() {
        return mFid == null;
    }

    /**
     * The centre to save (WGS84); null until the map has given one.
     */
    @Nullable
    public LatLng getCenter() {
        return mCenter;
    }

    public void setCenter(LatLng center) {
        // Converted so the stored centre is in WGS84 whatever system the map reports.
        mCenter = center.toCoordType(LatLng.CoordType.WGS84);
    }

    public void adjustRadius(int delta) {
        circleRadius.set(clampRadius(circleRadius.get() + delta));
    }

    private static int clampRadius(int radius) {
        // Example: 150 becomes 200, 5100 becomes 5000, and 700 stays 700.
        return Math.max(MIN_RADIUS, Math.min(MAX_RADIUS, radius));
    }

    public void onSaveClick(View v) {
        Context context = v.getContext();
        // A null or blank name counts as empty.
        String title = name.get() == null ? "" : name.get().trim();
        if (TextUtils.isEmpty(title)) {
            L.t(context, R.string.rail_name_not_null);
            return;
        }
        // Null until the map has reported a centre.
        if (mCenter == null) {
            L.t(context, R.string.invalid_position);
            return;
        }
        // Checked after the input checks; taps during a running save send nothing more.
        if (saving.get()) {
            return;
        }

        TgService tgService = App.app().getTgService();
        // A circle is sent as one point, the current centre with the current radius, so its stored
        // points are replaced. Any other type sends its original points unchanged.
        List<RailShape> shapes = isCircle()
                ? Collections.singletonList(new RailShape(mCenter.getLat(), mCenter.getLng(), circleRadius.get()))
                : mShapes;
        // The fid chooses between add and update. The type is sent as it was loaded, so an edit
        // never changes it.
        Call<RowsWrapper<RailReceiveInfo>> call = isNew()
                ? tgService.railMapAdd(new RailMapAdd(title, mType, shapes))
                : tgService.railMapUpdate(new RailMapUpData(mFid, title, mType, shapes));
        saving.set(true);
        call.enqueue(new ApiCallback<RowsWrapper<RailReceiveInfo>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<RailReceiveInfo>> call, Response<RowsWrapper<RailReceiveInfo>> response) {
                saving.set(false);
                L.t(App.app().getContext(), R.string.rail_save_success);
                savedEvent.setValue(new Event<>(true));
            }

            @Override
            public void onError(Call<RowsWrapper<RailReceiveInfo>> call, Throwable t) {
                saving.set(false);
                ErrorUtil.toast(t);
            }
        });
    }
}
