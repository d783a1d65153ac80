/*
 * Wraps a Baidu PanoramaView behind the panorama wrapper interface. create() first sets up a
 * BMapManager that all instances share and then builds a view for the given context. The
 * constructor installs a listener that parses each panorama description as JSON, turns its x/y
 * into a BD09 LatLng, and posts that position to the change listener on the view's thread. A load
 * error posts null instead. Positions passed in are converted to BD09 before they reach the view.
 * The wrapper reports itself ready at once.
 */
package cn.selrora.maplib.panorama;

import android.content.Context;

import cn.selrora.common.util.RunTimeAssert;
import cn.selrora.common.util.ViewUtils;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.lifecycle.BaiduPanoramaViewLifecycle;
import cn.selrora.maplib.util.MapUtil;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.lbsapi.tools.CoordinateConverter;
import com.baidu.lbsapi.tools.Point;
import com.google.gson.Gson;

public class BaiduPanoramaWrapper extends AbsPanoramaWrapper {
    /**
     * Static and shared by all instances; once it is set, later calls keep the existing manager.
     */
    private static BMapManager sApiManager = null;

    public static void initApiManager(Context context) {
        // Only the first call creates and initializes the manager. The init callback logs a result
        // code of 0 as success and any other code as failure together with that code.
        if (sApiManager == null) {
            sApiManager = new BMapManager(context);
            sApiManager.init((rst) -> {
                if (rst == 0) {
                    MapUtil.log("BaiduPanorama授权成功");
                } else {
                    MapUtil.log("BaiduPanorama授权失败 %s", rst);
                }
            });
        }
    }

    public static BaiduPanoramaWrapper create(Context context) {
        // The application context is passed, so the static manager keeps no reference to the
        // view's context; the view itself still uses the given context.
        initApiManager(context.getApplicationContext());
        return new BaiduPanoramaWrapper(new PanoramaView(context));
    }

    private final PanoramaView mPanorama;
    private final PanoramaView mPanoramaView;
    private OnPanoramaChangeListener mOnPanoramaChangeListener;

    public BaiduPanoramaWrapper(PanoramaView panoramaView) {
        super(new BaiduPanoramaViewLifecycle(panoramaView));
        mPanoramaView = panoramaView;
        mPanorama = mPanoramaView;
        // One Gson instance is created per wrapper and reused by the listener for every
        // description.
        Gson gson = new Gson();
        mPanorama.setPanoramaViewListener(new PanoramaViewListener() {
            @Override
            public void onLoadPanoramaBegin() {
                MapUtil.pBPVL();
            }

            @Override
            public void onDescriptionLoadEnd(String s) {
                MapUtil.pBPVL(s);
                PanoramaBean panoramaBean = gson.fromJson(s, PanoramaBean.class);
                // The converted Point's y is used as latitude and its x as longitude when the BD09
                // LatLng is built on the next line.
                Point point = CoordinateConverter.MCConverter2LL(panoramaBean.getX(), panoramaBean.getY());
                LatLng from = LatLng.from(LatLng.CoordType.BD09, point.y, point.x);
                postOnPanoramaChange(from);
            }

            @Override
            public void onLoadPanoramaEnd(String s) {
                MapUtil.pBPVL(s);
            }

            @Override
            public void onLoadPanoramaError(String s) {
                MapUtil.pBPVL(s);
                // Null tells the change listener that no panorama position is available.
                postOnPanoramaChange(null);
            }

            @Override
            public void onMessage(String s, int i) {
                MapUtil.pBPVL(s, i);
            }

            @Override
            public void onCustomMarkerClick(String s) {
                MapUtil.pBPVL(s);
            }

            @Override
            public void onMoveStart() {
                MapUtil.pBPVL();
            }

            @Override
            public void onMoveEnd() {
                MapUtil.pBPVL();
            }
        });
    }

    @Override
    public PanoramaView getPanoramaView() {
        return mPanoramaView;
    }

    @Override
    public boolean isReady() {
        // The view is created before the constructor returns, so this wrapper is always ready.
        return true;
    }

    private void postOnPanoramaChange(LatLng it) {
        // The listener is read inside the posted task, so the one current when the task runs is
        // used, and a null listener drops the event.
        mPanoramaView.post(() -> {
            OnPanoramaChangeListener listener = mOnPanoramaChangeListener;
            if (listener != null) {
                listener.onPanoramaChange(it);
            }
        });
    }

    @Override
    public LatLng.CoordType getCoordType() {
        return LatLng.CoordType.BD09;
    }

    @Override
    public void setOnPanoramaReadyCallback(OnPanoramaReadyCallback onPanoramaReadyCallback) {
        // Posted rather than called directly, so the callback runs on the view's thread after this
        // call has returned.
        mPanoramaView.post(() -> onPanoramaReadyCallback.onPanoramaReady(BaiduPanoramaWrapper.this));
    }

    @Override
    public void setOnPanoramaChangeListener(OnPanoramaChangeListener onPanoramaChangeListener) {
        mOnPanoramaChangeListener = onPanoramaChangeListener;
    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        // The helper returns how many inner surfaces it changed, and the assertion requires
        // exactly 1.
        RunTimeAssert.assertTrue(ViewUtils.setZOrderMediaOverlayForInnerSurface(mPanoramaView, isMediaOverlay) == 1, "内部应该有且只有一个Surface");
    }

    public static final int MSG_TYPE_CAMERA_CHANGE = 8213;
    public static final int MSG_TYPE_CLICK = 12302;

    @Override
    public void setPosition(LatLng latLng) {
        com.baidu.mapapi.model.LatLng baiduLatLng = latLng.toBaidu(getCoordType());
        // setPanorama takes longitude first and latitude second, which is the reverse of the
        // LatLng field order.
        mPanoramaView.setPanorama(baiduLatLng.longitude, baiduLatLng.latitude);
    }
}
