package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class EventCompleteCreator : Parcelable.Creator<NotificationType.EventComplete> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.EventComplete =
		NotificationType.EventComplete(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.EventComplete?> =
		arrayOfNulls(size)
}
