package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class FinishedRoundWithYouCreator : Parcelable.Creator<NotificationType.FinishedRoundWithYou> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.FinishedRoundWithYou =
		NotificationType.FinishedRoundWithYou(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.FinishedRoundWithYou?> =
		arrayOfNulls(size)
}
