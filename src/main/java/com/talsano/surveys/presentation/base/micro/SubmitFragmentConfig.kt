/*
 * A Parcelable bundle that holds a survey point, its messages and four boolean flags.
 * writeToParcel writes the fields in a fixed order, and SubmitFragmentConfigCreator must read them
 * back in that same order.
 */
package com.talsano.surveys.presentation.base.micro

import android.os.Parcel
import android.os.Parcelable

import com.talsano.surveys.entities.survey.SurveyMessages
import com.talsano.surveys.entities.survey.questions.SurveyPoint

import survey.SubmitFragmentConfigCreator

data class SubmitFragmentConfig(
    val surveyPoint: SurveyPoint,
    val hasNavigationButtons: Boolean,
    val surveyMessages: SurveyMessages,
    val forceCenterLayout: Boolean,
    val wasPointSeenBefore: Boolean,
    val isFirstSurveyPoint: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    // Booleans are written as single bytes, in constructor order
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(surveyPoint, flags)
        // true is written as 1 and false as 0.
        parcel.writeByte((if (hasNavigationButtons) 1 else 0).toByte())
        parcel.writeParcelable(surveyMessages, flags)
        parcel.writeByte((if (forceCenterLayout) 1 else 0).toByte())
        parcel.writeByte((if (wasPointSeenBefore) 1 else 0).toByte())
        parcel.writeByte((if (isFirstSurveyPoint) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR = SubmitFragmentConfigCreator()
    }
}
