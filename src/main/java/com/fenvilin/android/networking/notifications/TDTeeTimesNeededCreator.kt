package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class TDTeeTimesNeededCreator : Parcelable.Creator<NotificationType.TDTeeTimesNeeded> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.TDTeeTimesNeeded =
		NotificationType.TDTeeTimesNeeded(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.TDTeeTimesNeeded?> =
		arrayOfNulls(size)
}
