/*
 * Lets Picasso load marker bitmaps through URIs with the marker-generator scheme. createRequestUri
 * encodes a device's name, type prefix, state code, angle and warning flags as query parameters on
 * a fixed base URI. Picasso sends matching requests to load, which parses the parameters back and
 * renders them with a generator kept per thread. Keeping one generator per thread means worker
 * threads never share the generator's views.
 */
package com.fentevik.motorcycle.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.WarningFlags;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Built upon {@link MarkerBitmapGenerator}.
 *
 * use {@link MarkerBitmapGenerator} directly.
 */

@Deprecated
public class MarkerBitmapRequestHandler extends RequestHandler {

    public static final String KEY_DEVICE_TYPE_PREFIX = "device_type_prefix";
    public static final String KEY_NAME = "name";
    public static final String KEY_STATE = "state";
    public static final String KEY_ANGLE = "angle";
    public static final String KEY_WARN = "warn";

    private final static String TAG = "MarkerBitmapRequestHand";
    private static final String SCHEME = "marker-generator";

    /**
     * Only feeds the log line that counts how many generators have been created.
     */
    private AtomicInteger mCount = new AtomicInteger(0);

    /**
     * Multi-thread Context.
     */
    private volatile Context mContext;
    /**
     * A thread builds its generator on its first load and reuses it after that; mContext is read
     * at that moment, which is why the field is volatile.
     */
    private ThreadLocal<MarkerBitmapGenerator> mGenerator = new ThreadLocal<MarkerBitmapGenerator>() {
        @Override
        protected MarkerBitmapGenerator initialValue() {
            L.i(TAG, "create generator: %d in thread: %s", mCount.getAndIncrement(), Thread.currentThread().getName());
            return new MarkerBitmapGenerator(mContext);
        }
    };

    public MarkerBitmapRequestHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        return SCHEME.equals(data.uri.getScheme());
    }

    public static Uri createRequestUri(Device device) {
        return createRequestUri(device.getName(), device.getDeviceTypePrefix(),
                device.getState(), device.getAngle(), device.getWarningFlags());
    }

    public static Uri createRequestUri(String name, String deviceTypePrefix, DeviceState state, int angle, WarningFlags warn) {
        Uri.Builder builder = BASE_URI.buildUpon();
        if (name != null) {
            builder.appendQueryParameter(KEY_NAME, name);
        }
        if (deviceTypePrefix != null) {
            builder.appendQueryParameter(KEY_DEVICE_TYPE_PREFIX, deviceTypePrefix);
        }
        Uri uri = builder.appendQueryParameter(KEY_STATE, Integer.toString(state.getState()))
                .appendQueryParameter(KEY_ANGLE, Integer.toString(angle))
                .appendQueryParameter(KEY_WARN, Integer.toString(warn.getFlags()))
                .build();
        return uri;
    }

    /**
     * 与 {@link #canHandleRequest(Request)} 共同保证 uri 的正确性,
     * 因此这里无需校验 uri 的 scheme,
     * 只需校验 uri 的 queryParameter。
     */
    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        Uri uri = request.uri;
        try {
            String name = uri.getQueryParameter(KEY_NAME);
            String deviceTypePrefix = uri.getQueryParameter(KEY_DEVICE_TYPE_PREFIX);
            // A missing or non-numeric state, angle or warn parameter makes Integer.valueOf throw
            // NumberFormatException, which includes a null value.
            int state = Integer.valueOf(uri.getQueryParameter(KEY_STATE));
            int angle = Integer.valueOf(uri.getQueryParameter(KEY_ANGLE));
            int warn = Integer.valueOf(uri.getQueryParameter(KEY_WARN));

            MarkerBitmapGenerator generator = mGenerator.get();
            Bitmap bitmap = generator.set(name, deviceTypePrefix, DeviceState.newInstance(state), angle, new WarningFlags(warn))
                    .generate();
            // DISK is only the source label reported to Picasso; the bitmap is drawn in memory.
            return new Result(bitmap, Picasso.LoadedFrom.DISK);
        } catch (NumberFormatException e) {
            // Wrapping the error in IOException makes Picasso treat a malformed URI as a failed
            // load.
            throw new IOException("参数错误", e);
        }
    }

    /**
     * Shared by every request URI; canHandleRequest checks only its scheme.
     */
    private static final Uri BASE_URI = new Uri.Builder().scheme(SCHEME).authority("device").build();
}
