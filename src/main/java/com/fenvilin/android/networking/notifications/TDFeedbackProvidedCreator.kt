package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class TDFeedbackProvidedCreator : Parcelable.Creator<NotificationType.TDFeedbackProvided> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.TDFeedbackProvided =
		NotificationType.TDFeedbackProvided(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.TDFeedbackProvided?> =
		arrayOfNulls(size)
}
