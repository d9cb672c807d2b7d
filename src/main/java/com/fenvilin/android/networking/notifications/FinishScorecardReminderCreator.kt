/*
 * Rebuilds a FinishScorecardReminder from a Parcel. Reads must follow the written order, so all
 * four strings are read first and the int after them, then the values are reordered for the
 * constructor.
 */
package com.fenvilin.android.networking.notifications

import android.os.Parcel
import android.os.Parcelable

internal class FinishScorecardReminderCreator : Parcelable.Creator<NotificationType.FinishScorecardReminder> {
		override fun createFromParcel(parcel: Parcel): NotificationType.FinishScorecardReminder {
			// the strings are written before the int, but the constructor takes the int first
			val first = parcel.readString()
			val second = parcel.readString()
			val third = parcel.readString()
			val fourth = parcel.readString()
			// Reading the int before the strings would shift every later field.
			val number = parcel.readInt()
			// Only the third string may be null; a null first, second or fourth throws.
			return NotificationType.FinishScorecardReminder(number, first!!, second!!, third, fourth!!)
		}

		override fun newArray(size: Int): Array<NotificationType.FinishScorecardReminder?> =
			arrayOfNulls(size)
	}
