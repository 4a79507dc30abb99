// Stand-in for the maps parcel helper.
package com.google.android.gms.internal.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static <T> T zza(final Parcel parcel, final Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
