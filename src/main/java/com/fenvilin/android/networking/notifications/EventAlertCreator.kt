/*
 * Rebuilds an EventAlert from a Parcel by reading four strings in the order they were written. The
 * third string is nullable, and a null in any other position throws.
 */
package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class EventAlertCreator : Parcelable.Creator<NotificationType.EventAlert> {
	override fun createFromParcel(parcel: Parcel): NotificationType.EventAlert =
		NotificationType.EventAlert(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.EventAlert?> =
		arrayOfNulls(size)
}
