/*
 * Renders a device map marker into a bitmap from one inflated layout that holds a text label and
 * an image whose background layers carry a rotatable arrow and a circle. A caller first calls set
 * with a device or its fields, which writes the label, icon, arrow rotation and both tints into
 * the shared views. The caller then calls generate, which measures, lays out and draws that view
 * into a new ARGB_8888 bitmap. The views keep whatever the last set call wrote, so set and
 * generate must be paired on the same instance.
 */
package com.fentevik.motorcycle.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.WarningFlags;

public class MarkerBitmapGenerator {

    private Context mContext;
    private View mView;
    private TextView mTextView;
    private ImageView mImageView;
    /**
     * Background layer whose level sets its rotation; it is tinted separately from the circle
     * layer.
     */
    private final RotateDrawable mArrowDrawable;
    private final Drawable mCircleDrawable;

    /**
     * 获取 ThreadLocal 的 PointF。
     * <p>
     * 记得使用完后调用 {@link PointF#set(float, float)} 重置其内部值。
     */
    public static PointF getLocalOutPointF() {
        // Each thread gets its own PointF, made on its first call, and later calls on that thread
        // return the same object, so its values persist between uses.
        return sLocalOutPointF.get();
    }

    private static final ThreadLocal<PointF>
            sLocalOutPointF = new ThreadLocal<PointF>() {

        @Override
        protected PointF initialValue() {
            return new PointF();
        }
    };

    /**
     * The layout is inflated with no parent, so it gets no layout params from one; they are set to
     * wrap_content here. The image background must be a LayerDrawable whose marker_arrow layer is
     * a RotateDrawable, or the casts below throw ClassCastException.
     */
    public MarkerBitmapGenerator(Context context) {
        this.mContext = context;
        this.mView = LayoutInflater.from(context).inflate(R.layout.marker_layout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mView.setLayoutParams(layoutParams);
        this.mTextView = mView.findViewById(R.id.marker_tv);
        this.mImageView = mView.findViewById(R.id.marker_iv);
        LayerDrawable background = (LayerDrawable) mImageView.getBackground();
        this.mArrowDrawable = (RotateDrawable) background.findDrawableByLayerId(R.id.marker_arrow);
        this.mCircleDrawable = background.findDrawableByLayerId(R.id.marker_circle);
    }

    public MarkerBitmapGenerator set(Device device) {
        // The device must be non-null; its fields are passed straight to the full setter.
        return set(device.getName(), device.getDeviceTypePrefix(),
                device.getState(), device.getAngle(), device.getWarningFlags());
    }

    public MarkerBitmapGenerator set(String name, String deviceTypePrefix, DeviceState state, int angle, WarningFlags warns) {
        // A null name hides the label with GONE, so it takes no space, and generate(PointF) then
        // leaves the label height out of the anchor.
        if (name == null) {
            mTextView.setVisibility(View.GONE);
        } else {
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setText(name);
        }
        mImageView.setImageResource(DeviceBindingAdapter.getDeviceImageId(mContext, deviceTypePrefix));
        // Maps degrees onto the drawable level range of 0 to 10000, for example an angle of 90
        // gives 90 / 360 * 10000 = 2500.
        mArrowDrawable.setLevel((int) (angle / 360f * 10000));

        // Both tints are derived from the same state and warning flags; only the first argument
        // differs between the arrow and the circle.
        int arrowTintResId = DeviceBindingAdapter.getDeviceColorId(3, state, warns);
        int circleTintResId = DeviceBindingAdapter.getDeviceColorId(2, state, warns);

        // SRC_IN keeps each layer's shape and alpha and replaces its colour with the tint.
        mArrowDrawable.setColorFilter(ContextCompat.getColor(mContext, arrowTintResId), PorterDuff.Mode.SRC_IN);
        mCircleDrawable.setColorFilter(ContextCompat.getColor(mContext, circleTintResId), PorterDuff.Mode.SRC_IN);
        return this;
    }

    /**
     * UNSPECIFIED specs let the view take its wrap_content size, and layout must run before
     * getWidth and getHeight return that size for the bitmap. A zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    Bitmap generate() {
        //测量并布局视图，再将其绘制到 bitmap 中
        mView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mView.layout(0, 0, mView.getMeasuredWidth(), mView.getMeasuredHeight());

        Bitmap returnedBitmap = Bitmap.createBitmap(
                mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        mView.draw(canvas);
        return returnedBitmap;
    }

    /**
     * 生成 bitmap.
     *
     * @param outAnchor is out. 将返回的 {@code Bitmap} 标注在地图上时的 anchor.
     */
    public Bitmap generate(PointF outAnchor) {
        Bitmap bitmap = generate();
        // The anchor is centred horizontally and sits at the middle of the image, below the label.
        outAnchor.x = 0.5f;
        float textHeight = (mTextView.getVisibility() != View.GONE ? mTextView.getHeight() : 0);
        // This uses heights that are only valid after the layout done in generate(). For example,
        // a label 20 high, an image 40 high and a view 60 high give (20 + 20) / 60 ≈ 0.67.
        outAnchor.y = (textHeight + mImageView.getHeight() / 2.0f) / mView.getHeight();
        return bitmap;
    }
}
