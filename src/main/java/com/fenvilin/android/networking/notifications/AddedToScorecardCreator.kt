package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class AddedToScorecardCreator : Parcelable.Creator<NotificationType.AddedToScorecard> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.AddedToScorecard =
		NotificationType.AddedToScorecard(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.AddedToScorecard?> =
		arrayOfNulls(size)
}
