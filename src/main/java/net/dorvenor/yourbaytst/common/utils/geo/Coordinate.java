/*
 * An immutable latitude/longitude pair with value-based equality, hashing and text form. The class
 * stores no coordinate system, so callers must track which datum a pair uses.
 */
package net.dorvenor.yourbaytst.common.utils.geo;

public class Coordinate {
    private final double lat, lng;

    public Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Coordinate)) return false;
        final Coordinate other = (Coordinate) o;
        if (!other.canEqual((Object) this)) return false;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // keeps equals consistent with hashCode's bit-based hashing.
        if (Double.compare(this.getLat(), other.getLat()) != 0) return false;
        if (Double.compare(this.getLng(), other.getLng()) != 0) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Coordinate;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $lat = Double.doubleToLongBits(this.getLat());
        // XOR of the high and low 32 bits folds the 64-bit pattern into an int, the same folding
        // Double.hashCode uses.
        result = result * PRIME + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        result = result * PRIME + (int) ($lng >>> 32 ^ $lng);
        return result;
    }

    @Override
    public String toString() {
        return "Coordinate(lat=" + this.getLat() + ", lng=" + this.getLng() + ")";
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }
}
