/*
 * Rebuilds a HoleInfo from a Parcel by reading its fields in one fixed order, so this order must
 * match whatever writes the parcel. Both locations are read with HoleInfo's class loader.
 */
package com.fenvilin.android.services

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class HoleInfoCreator : Parcelable.Creator<LocationUpdateService.ScorecardLocationInfo.HoleInfo> {
    override fun createFromParcel(parcel: Parcel): LocationUpdateService.ScorecardLocationInfo.HoleInfo {
        return LocationUpdateService.ScorecardLocationInfo.HoleInfo(
            holeName = parcel.readString()!!,
            teeLocation = parcel.readParcelable<Location>(LocationUpdateService.ScorecardLocationInfo.HoleInfo::class.java.classLoader),
            teeLabel = parcel.readString(),
            targetLocation = parcel.readParcelable<Location>(LocationUpdateService.ScorecardLocationInfo.HoleInfo::class.java.classLoader),
            targetLabel = parcel.readString(),
            distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
            par = parcel.readInt(),
        )
    }

    /**
     * Fills nothing in; every slot starts null.
     */
    override fun newArray(size: Int): Array<LocationUpdateService.ScorecardLocationInfo.HoleInfo?> {
        return arrayOfNulls(size)
    }
}
