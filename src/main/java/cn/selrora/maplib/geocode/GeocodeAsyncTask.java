/*
 * Base AsyncTask for geocoders that do blocking lookups on a worker thread. Subclasses build the
 * place list in doInBackground, and onPostExecute hands it to the callback on the main thread.
 */
package cn.selrora.maplib.geocode;

import android.os.AsyncTask;

import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Cancelable;

import java.util.List;

/**
 * geocode async task, 当使用 {@link AsyncTask} 进行地理位置编码(geocode)时, 可以使用这个帮助类简化工作
 */
abstract class GeocodeAsyncTask extends AsyncTask<Void, Void, List<Place>>
        implements Cancelable {
    /**
     * 结果回调
     */
    protected Geocoder.OnGeocodeResultCallback mCallback;

    /**
     * 构造
     *
     * @param callback callback
     */
    GeocodeAsyncTask(Geocoder.OnGeocodeResultCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(List<Place> places) {
        super.onPostExecute(places);

        mCallback.onGeoCodeResult(places);
    }

    @Override
    protected void onCancelled(List<Place> places) {
        super.onCancelled(places);
    }

    @Override
    public void cancel() {
        // cancel(true) may interrupt a running lookup. After cancellation, AsyncTask calls
        // onCancelled instead of onPostExecute, so the callback is never invoked.
        cancel(true);
    }
}
