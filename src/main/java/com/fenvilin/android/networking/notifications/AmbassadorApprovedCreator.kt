package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class AmbassadorApprovedCreator : Parcelable.Creator<NotificationType.AmbassadorApproved> {
	/**
	 * Reads the strings in the order writeToParcel writes them: title, body, subtitle, typeName,
	 * then the type's own field.
	 */
	override fun createFromParcel(parcel: Parcel): NotificationType.AmbassadorApproved =
		NotificationType.AmbassadorApproved(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!)

	override fun newArray(size: Int): Array<NotificationType.AmbassadorApproved?> =
		arrayOfNulls(size)
}
