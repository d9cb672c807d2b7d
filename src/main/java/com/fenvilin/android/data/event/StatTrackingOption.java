/*
 * A two-state stat-tracking setting that travels through a Parcel as its constant name.
 * writeToParcel writes name() and Creator reads it back with valueOf, so renaming a constant
 * breaks reading parcels written under the old name.
 */
package com.fenvilin.android.data.event;

import android.os.Parcel;
import android.os.Parcelable;

public enum StatTrackingOption implements Parcelable {
    DISABLED,
    DEFERRED;

    public static final Parcelable.Creator<StatTrackingOption> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null one.
            return StatTrackingOption.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new StatTrackingOption[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }
}
