/*
 * Rebuilds a ScorecardLocationInfo from a Parcel, reading fields in a fixed order. Booleans are
 * stored as ints, with any nonzero value meaning true. Each hole is read in place by HoleInfo's
 * creator.
 */
package com.fenvilin.android.services

import android.os.Parcel
import android.os.Parcelable

class ScorecardLocationInfoCreator : Parcelable.Creator<LocationUpdateService.ScorecardLocationInfo> {
    override fun createFromParcel(parcel: Parcel): LocationUpdateService.ScorecardLocationInfo {
        return LocationUpdateService.ScorecardLocationInfo(
            courseName = parcel.readString()!!,
            currentHoleIndex = parcel.readInt(),
            startingHoleIndex = parcel.readInt(),
            totalHoles = parcel.readInt(),
            displayImperialHoleDistances = parcel.readInt() != 0,
            holeInfoList = MutableList(parcel.readInt()) {
                // The preceding int gives the hole count. Each lambda call reads the next HoleInfo
                // from the same parcel, in index order, so a count of 0 gives an empty list.
                LocationUpdateService.ScorecardLocationInfo.HoleInfo.CREATOR.createFromParcel(parcel)
            },
            mapThisRound = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<LocationUpdateService.ScorecardLocationInfo?> {
        return arrayOfNulls(size)
    }
}
