// Stand-in for Play services' client telemetry data: one int, written to a parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class w_2 implements Parcelable {
    public final int value;

    public w_2(final int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.value);
    }
}
