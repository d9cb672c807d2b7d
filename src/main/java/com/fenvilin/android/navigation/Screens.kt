/*
 * Groups the argument classes for the accuracy screens by screen. Each class is serializable and
 * parcelable, so it can travel as a navigation argument or sit in a bundle.
 */
package com.fenvilin.android.navigation

import android.os.Parcelable
import com.fenvilin.android.data.accuracy.AccuracyScorecard
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

object Screens {
    object Accuracy {
        object Results {
            @Serializable
            @Parcelize
            data class Args(
                val scorecardId: Int,
                val showAnotherRound: Boolean,
            ): Parcelable
        }

        object Scorecard {
            /**
             * distances is an array, so the generated equals and hashCode compare it by reference.
             * Two Args holding equal distances in separate arrays are therefore not equal.
             */
            @Serializable
            @Parcelize
            data class Args(
                val region: AccuracyScorecard.AccuracyRegion,
                val distances: Array<Double>
            ): Parcelable
        }

        object TargetLocation {
            /**
             * Either coordinate may be null here, even though the destination declares the
             * argument as a whole non-null.
             */
            @Serializable
            @Parcelize
            data class Args(
                val latitude: Double?,
                val longitude: Double?
            ): Parcelable
        }
    }
}
