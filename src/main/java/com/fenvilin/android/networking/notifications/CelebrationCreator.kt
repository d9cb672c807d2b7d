package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class CelebrationCreator : Parcelable.Creator<NotificationType.Celebration> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own fields.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.Celebration =
		NotificationType.Celebration(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.Celebration?> =
		arrayOfNulls(size)
}
