/*
 * Holds the Geocoding web response as Gson fills it, as nested beans from the result list down to
 * each result's coordinates. Fields whose keys are absent from the JSON stay null or zero.
 */
package cn.selrora.maplib.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Google Geocoding 网页接口的返回(Gson), 只读取所需的字段.
 */
class GoogleGeocodeResult {
    /**
     * "OK" on success, e.g. "ZERO_RESULTS" or "REQUEST_DENIED" otherwise
     */
    private String status;
    /**
     * Maps the snake_case JSON key onto a camelCase field. It is usually present only when status
     * is not "OK".
     */
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * Stays null when the response has no results key, so callers must check for null as well as
     * for an empty list.
     */
    private List<GeocodeBean> results;

    public String getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<GeocodeBean> getResults() {
        return results;
    }

    static class GeocodeBean {
        private String formatted_address;
        private GeometryBean geometry;

        public String getFormatted_address() {
            return formatted_address;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }

        static class GeometryBean {
            private LocationBean location;

            public LocationBean getLocation() {
                return location;
            }

            static class LocationBean {
                /**
                 * If the location object lacks lat or lng, Gson leaves the field at 0.0, which is
                 * a real coordinate rather than a missing marker.
                 */
                private double lat;
                private double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}
