/*
 * Models two layout variants as singleton Parcelable subclasses of an abstract base. The private
 * constructor and the int constructor that each subclass calls keep new variants inside this file.
 * Each variant compares equal by type, has a fixed hash and name, and writes a single int when
 * parcelled.
 */
package com.fenvilin.android.ui.sheets.account_notification;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProRequiredBottomSheetState$LayoutVersion implements Parcelable {
    private ProRequiredBottomSheetState$LayoutVersion() {
    }

    public static final class V1 extends ProRequiredBottomSheetState$LayoutVersion {
        /**
         * Shared singleton; since equals holds for any V1 object, code can compare against this
         * instance or any other V1 with the same result.
         */
        public static final ProRequiredBottomSheetState$LayoutVersion.V1 instance = new ProRequiredBottomSheetState$LayoutVersion.V1();
        /**
         * Parcelable requires this static CREATOR field so that V1 can be read back from a Parcel.
         */
        public static final Parcelable.Creator<ProRequiredBottomSheetState$LayoutVersion.V1> CREATOR = new LayoutVersionV1Creator();

        private V1() {
            super(0);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProRequiredBottomSheetState$LayoutVersion.V1)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is valid because every V1 equals every other V1, so all of them must
            // share one hash.
            return -555741215;
        }

        @Override
        public final String toString() {
            return "V1";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // V1 holds no fields, so this one int is its whole parcelled form.
            parcel.writeInt(1);
        }
    }

    /**
     * The argument is ignored, and the call goes straight to the private constructor.
     */
    public ProRequiredBottomSheetState$LayoutVersion(int marker) {
        this();
    }

    public static final class V2 extends ProRequiredBottomSheetState$LayoutVersion {
        public static final ProRequiredBottomSheetState$LayoutVersion.V2 instance = new ProRequiredBottomSheetState$LayoutVersion.V2();
        public static final Parcelable.Creator<ProRequiredBottomSheetState$LayoutVersion.V2> CREATOR = new LayoutVersionV2Creator();

        private V2() {
            super(0);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProRequiredBottomSheetState$LayoutVersion.V2)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -555741214;
        }

        @Override
        public final String toString() {
            return "V2";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }
}
