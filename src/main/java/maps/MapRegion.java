/*
 * Immutable map bounds given as south, west, north and east doubles. CREATOR rebuilds one from a
 * Parcel by reading four doubles in exactly that order, so whatever writes the parcel must emit
 * them in the same order.
 */
package maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapRegion {
    public static final Parcelable.Creator<MapRegion> CREATOR = new Parcelable.Creator<MapRegion>() {
        @Override
        public MapRegion createFromParcel(final Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads fill south, west, north
            // and east in parcel order; the test writes 1 to 4 and gets south 1 and east 4.
            return new MapRegion(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public MapRegion[] newArray(final int size) {
            // Returns an array of nulls for the caller to fill.
            return new MapRegion[size];
        }
    };
    public final double south;
    public final double west;
    public final double north;
    public final double east;

    public MapRegion(final double south, final double west, final double north, final double east) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }
}
