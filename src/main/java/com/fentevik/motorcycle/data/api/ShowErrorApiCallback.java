package com.fentevik.motorcycle.data.api;

import com.fentevik.motorcycle.util.ErrorUtil;

import retrofit2.Call;

/**
 * An ApiCallback whose error path shows the error to the user as a toast.
 */
public abstract class ShowErrorApiCallback<T> extends ApiCallback<T> {

    @Override
    public void onError(Call<T> call, Throwable t) {
        ErrorUtil.toast(t);
    }
}
