package com.fentevik.motorcycle.data.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An ApiCallback that answers no sooner than MIN_DELAY ms after it was made, so a loading
 * indicator shown for the call stays long enough to be seen. Both paths run on the main thread.
 */
public abstract class DelayApiCallback<T> extends ApiCallback<T> {
    public static final long MIN_DELAY = 500L;

    private final long mCreateTime = SystemClock.uptimeMillis();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        mHandler.postDelayed(() -> super.onResponse(call, response), remainTime());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mHandler.postDelayed(() -> super.onFailure(call, t), remainTime());
    }

    private long remainTime() {
        return Math.max(0, MIN_DELAY - (SystemClock.uptimeMillis() - mCreateTime));
    }
}
