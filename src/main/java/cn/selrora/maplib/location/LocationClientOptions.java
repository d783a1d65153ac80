package cn.selrora.maplib.location;

/**
 * 定位客户端选项.
 */
public class LocationClientOptions {
    private LocationClient.Accuracy mAccuracy = LocationClient.Accuracy.LOW;

    public LocationClient.Accuracy getAccuracy() {
        return mAccuracy;
    }

    public LocationClientOptions setAccuracy(LocationClient.Accuracy accuracy) {
        mAccuracy = accuracy;
        return this;
    }

    /**
     * The time between two fixes: 1 s for HIGH accuracy, 5 s for LOW.
     */
    public int getInterval() {
        return mAccuracy == LocationClient.Accuracy.HIGH ? 1000 : 5000;
    }
}
