/*
 * Converts latitude/longitude pairs between the three systems named above, and each method returns
 * a new Coordinate built as (lat, lng). GPS84ToBD09 chains GPS84ToGCJ02 and GCJ02ToBD09, and
 * BD09ToGCJ02 undoes GCJ02ToBD09; nothing converts back to GPS84. GPS84ToGCJ02 leaves points
 * outside a fixed lat/lng rectangle unchanged and shifts the rest by an offset built from
 * transformLat and transformLng.
 */
package net.dorvenor.yourbaytst.common.utils.geo;

/**
 * 坐标系转换<br/>
 * WGS84(GPS84): 设备定位得到的坐标<br/>
 * GCJ02: 国测局坐标(高德、腾讯地图)<br/>
 * BD09: 百度坐标<br/>
 * Points outside China carry no GCJ02 offset, so WGS84 and GCJ02 are the same there.
 */
public class CoordinateConvertUtils {

    private static final double PI = Math.PI;
    private static final double X_PI = PI * 3000.0 / 180.0;
    /**
     * Krasovsky 1940 ellipsoid: semi-major axis and first eccentricity squared
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static Coordinate GPS84ToBD09(double lat, double lng) {
        Coordinate gcj02 = GPS84ToGCJ02(lat, lng);
        return GCJ02ToBD09(gcj02.getLat(), gcj02.getLng());
    }

    public static Coordinate GPS84ToGCJ02(double lat, double lng) {
        if (outOfChina(lat, lng)) {
            return new Coordinate(lat, lng);
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        // Turns the raw shift into degrees. For latitude it divides by the meridian radius of
        // curvature, A(1-EE)/(1-EE·sin²φ)^1.5; for longitude it divides by the prime-vertical
        // radius, A/√(1-EE·sin²φ), times cos φ. Both are then multiplied by 180/π.
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new Coordinate(lat + dLat, lng + dLng);
    }

    public static Coordinate GCJ02ToBD09(double lat, double lng) {
        // Enlarges the point's radius and turns its angle by tiny sine and cosine terms, then adds
        // fixed offsets to latitude and longitude.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new Coordinate(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    public static Coordinate BD09ToGCJ02(double lat, double lng) {
        double x = lng - 0.0065;
        double y = lat - 0.006;
        // Removes the offsets first, then evaluates the correction terms at the shifted point
        // rather than the original one. A GCJ02 to BD09 to GCJ02 round trip therefore lands very
        // close to its start, but not exactly on it.
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Coordinate(z * Math.sin(theta), z * Math.cos(theta));
    }

    private static boolean outOfChina(double lat, double lng) {
        // A plain rectangle test: any point inside the box gets the GCJ02 shift.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * x is the longitude offset and y the latitude offset from the reference point that
     * GPS84ToGCJ02 subtracts. The result is a raw shift that is still to be scaled into degrees.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
