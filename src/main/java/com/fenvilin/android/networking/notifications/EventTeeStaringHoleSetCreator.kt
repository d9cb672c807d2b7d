/*
 * Rebuilds an EventTeeStaringHoleSet from a Parcel by reading four strings in sequence. Only the
 * third may be null; the `!!` reads throw if the others are missing.
 */
package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class EventTeeStaringHoleSetCreator : Parcelable.Creator<NotificationType.EventTeeStaringHoleSet> {
	override fun createFromParcel(parcel: Parcel): NotificationType.EventTeeStaringHoleSet =
		NotificationType.EventTeeStaringHoleSet(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!
		)

	override fun newArray(size: Int): Array<NotificationType.EventTeeStaringHoleSet?> =
		arrayOfNulls(size)
}
