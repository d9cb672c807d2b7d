/*
 * Rebuilds an EventTeeTimeSet from a Parcel by reading four strings in order. The third may be
 * null, and any other null string throws.
 */
package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class EventTeeTimeSetCreator : Parcelable.Creator<NotificationType.EventTeeTimeSet> {
	override fun createFromParcel(parcel: Parcel): NotificationType.EventTeeTimeSet =
		NotificationType.EventTeeTimeSet(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!
		)

	override fun newArray(size: Int): Array<NotificationType.EventTeeTimeSet?> =
		arrayOfNulls(size)
}
