/*
 * Immutable pair of latitude and longitude degrees with value-based equality and hashing.
 */
package pellenex;

/** Value class to carry both latitude and longitude in degrees. */
public final class LatLngDegrees {

    public final double lat;

    public final double lng;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PositionLatLngDeg(lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        return StringBuilderUtil.appendAndGet(sb, this.lng, ')');
    }

    public LatLngDegrees(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LatLngDegrees)) {
                return false;
            }
            LatLngDegrees latLngDegrees = (LatLngDegrees) obj;
            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
            // equals consistent with Double.hashCode.
            if (Double.compare(this.lat, latLngDegrees.lat) != 0 || Double.compare(this.lng, latLngDegrees.lng) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both coordinate hashes with the multiplier 31, so two instances that are equal
        // under equals always produce the same hash.
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }
}
