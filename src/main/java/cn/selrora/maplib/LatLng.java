/*
 * Immutable coordinate value that carries latitude, longitude and the coordinate system they are
 * expressed in, so values from Location, Baidu and Google map objects can be mixed without losing
 * track of their system. The from factories wrap raw numbers or library objects without converting
 * them. toCoordType does the actual datum shift, and the toGoogle/toBaidu overloads build library
 * objects from its result. equals, hashCode and the Parcelable methods all cover the same three
 * fields.
 */
package cn.selrora.maplib;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cn.selrora.maplib.util.BaiduCoordinateConverter;
import cn.selrora.maplib.util.Locations;
import cn.selrora.maplib.util.MapUtil;

import com.github.bralaro.coordtransform.CoordinateTransformUtil;

import java.util.Locale;

/**
 * 封装了位置信息, 以及坐标系类型.
 */
public class LatLng implements Parcelable {

    /**
     * The parcel format stores these constants by ordinal, so reordering or inserting constants
     * changes how values already written to a Parcel are read back.
     */
    public enum CoordType {
        /**
         * GPS 获取到的经纬度, 国际标准
         */
        WGS84,
        /**
         * 国测局坐标系(俗称国标或火星坐标系)
         */
        GCJ02,
        /**
         * 百度坐标
         */
        BD09
    }

    /**
     * coord type
     */
    private final CoordType coordType;

    public final double latitude;

    public final double longitude;

    /**
     * No argument is checked; coordType may be null, and the later methods each treat null
     * explicitly.
     */
    public LatLng(CoordType coordType, double latitude, double longitude) {
        this.coordType = coordType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /*
     * FACTORY
     ******************************************************************************/

    @NonNull
    public static LatLng from(CoordType coordType, double latitude, double longitude) {
        return new LatLng(coordType, latitude, longitude);
    }

    @NonNull
    public static LatLng from(CoordType coordType, com.baidu.mapapi.model.LatLng baidu) {
        // The Baidu object's numbers are taken as they are and labelled with the given coordType;
        // no conversion happens here.
        return new LatLng(coordType, baidu.latitude, baidu.longitude);
    }

    @NonNull
    public static LatLng from(CoordType coordType, com.google.android.gms.maps.model.LatLng google) {
        return new LatLng(coordType, google.latitude, google.longitude);
    }

    @NonNull
    public static LatLng from(Location location) {
        return Locations.toLatLng(location);
    }

    @NonNull
    public static LatLng fromWgs84(double latitude, double longitude) {
        return new LatLng(CoordType.WGS84, latitude, longitude);
    }

    /*
     * GETTER
     ******************************************************************************/

    public CoordType getCoordType() {
        return coordType;
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    /*
     * CONVERT
     ******************************************************************************/

    /**
     * 不做坐标转换, 直接使用当前经纬度
     */
    @Deprecated
    public com.google.android.gms.maps.model.LatLng toGoogle() {
        // Copies the raw numbers whatever coordType is, so a GCJ02 value passed here stays GCJ02
        // on the Google side.
        return new com.google.android.gms.maps.model.LatLng(latitude, longitude);
    }

    /**
     * 不做坐标转换, 直接使用当前经纬度
     */
    @Deprecated
    public com.baidu.mapapi.model.LatLng toBaidu() {
        return new com.baidu.mapapi.model.LatLng(latitude, longitude);
    }

    @NonNull
    public com.google.android.gms.maps.model.LatLng toGoogle(CoordType coordType) {
        // Shifts into the requested system first, then copies the shifted numbers into the Google
        // object.
        return toCoordType(coordType).toGoogle();
    }

    @NonNull
    public com.baidu.mapapi.model.LatLng toBaidu(CoordType coordType) {
        return toCoordType(coordType).toBaidu();
    }

    @NonNull
    public LatLng toCoordType(CoordType coordType) {
        // Returning the same instance is fine because every field is final. This also covers WGS84
        // to WGS84 and null to null.
        if (this.coordType == coordType) {
            return this;
        }

        double[] result;
        if (this.coordType == CoordType.WGS84 && coordType == CoordType.GCJ02) {
            // CoordinateTransformUtil takes longitude before latitude and returns the pair in that
            // order, which is why the result is unpacked as result[1], result[0] at the end.
            result = CoordinateTransformUtil.wgs84ToGcj02(longitude, latitude);
        } else if (this.coordType == CoordType.WGS84 && coordType == CoordType.BD09) {
            // Conversions into BD09 go through BaiduCoordinateConverter, which takes latitude
            // first and returns a Baidu LatLng, so these branches return early instead of filling
            // result.
            com.baidu.mapapi.model.LatLng ll = BaiduCoordinateConverter.wgs84ToBd09(latitude, longitude);
            return LatLng.from(coordType, ll);
        } else if (this.coordType == CoordType.GCJ02 && coordType == CoordType.WGS84) {
            result = CoordinateTransformUtil.gcj02ToWgs84(longitude, latitude);
            // Each conversion back toward WGS84, and BD09 to GCJ02, still returns a value but
            // first reports a warning through MapUtil.
            MapUtil.warnCoordConvert(this.coordType, coordType, "反向转换应当尽量避免");
        } else if (this.coordType == CoordType.GCJ02 && coordType == CoordType.BD09) {
            com.baidu.mapapi.model.LatLng ll = BaiduCoordinateConverter.gcj02ToBd09(latitude, longitude);
            return LatLng.from(coordType, ll);
        } else if (this.coordType == CoordType.BD09 && coordType == CoordType.WGS84) {
            result = CoordinateTransformUtil.bd09ToWgs84(longitude, latitude);
            MapUtil.warnCoordConvert(this.coordType, coordType, "反向转换应当尽量避免");
        } else if (this.coordType == CoordType.BD09 && coordType == CoordType.GCJ02) {
            result = CoordinateTransformUtil.bd09ToGcj02(longitude, latitude);
            MapUtil.warnCoordConvert(this.coordType, coordType, "反向转换应当尽量避免");
        } else {
            // Reached only when exactly one of the two types is null, since every pairing of
            // distinct non-null types has a branch above.
            throw new UnsupportedOperationException(String.format(Locale.getDefault(), "不支持这种坐标转换方式: %s => %s", this.coordType, coordType));
        }
        return new LatLng(coordType, result[1], result[0]);
    }

    /*
     * OVERRIDE
     ******************************************************************************/

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LatLng latLng = (LatLng) o;

        // Double.compare counts NaN as equal to NaN and separates 0.0 from -0.0. This matches
        // hashCode, which hashes the raw bits, so equal objects always hash alike.
        if (Double.compare(latLng.latitude, latitude) != 0) {
            return false;
        }
        if (Double.compare(latLng.longitude, longitude) != 0) {
            return false;
        }
        return coordType == latLng.coordType;
    }

    @Override
    public int hashCode() {
        // A null coordType hashes as 0, the same way it is written to the parcel as -1, so null
        // values stay usable in hash-based collections.
        int result = coordType != null ? coordType.hashCode() : 0;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "lat/lng: (%s,%s)[%s]", latitude, longitude, coordType);
    }

    /*
     * PARCELABLE IMPLEMENTATION
     ******************************************************************************/

    protected LatLng(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: type ordinal or -1 for
        // null, then latitude, then longitude.
        int tmpCoordType = in.readInt();
        this.coordType = tmpCoordType == -1 ? null : CoordType.values()[tmpCoordType];
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order or encoding must be mirrored in the Parcel constructor above.
        dest.writeInt(this.coordType == null ? -1 : this.coordType.ordinal());
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel source) {
            return new LatLng(source);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
