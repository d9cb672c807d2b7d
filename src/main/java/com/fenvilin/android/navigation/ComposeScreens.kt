package com.fenvilin.android.navigation

import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

class ComposeScreens {
    class Course {

        @Keep
        @Serializable
        data class List(val deeplinkTabParam: String? = null, val deeplinkViewParam: String? = null) :
            SerialModelBase()

        @Keep
        @Serializable
        data class ProximityMap(
            val courseId: Int
        ) : SerialModelBase()

        @Keep
        @Serializable
        data class Ratings(
            val analyticsSource: MixpanelEventSource
        ) : SerialModelBase()

        /**
         * reviewPosition has no default, so callers must always pass it, even as null.
         */
        @Keep
        @Serializable
        data class Reviews(
            val courseId: Int,
            val reviewPosition: Int?
        ) : SerialModelBase()

        @Keep
        @Serializable
        data class Search(
            val deeplinkAwardFilter: String? = null,
            val deeplinkDifficultyFilter: String? = null,
            val deeplinkDetailedRatingsFilter: String? = null,
            val deeplinkHoleCountFilter: String? = null,
            val deeplinkCoursesFilter: String? = null
        ) : SerialModelBase() {

            /**
             * True when any one of the five filters is non-null, so a Search built with all
             * defaults is not a deeplink; an empty string still counts as set.
             */
            fun isDeeplink(): Boolean {
                return deeplinkAwardFilter != null ||
                        deeplinkDifficultyFilter != null ||
                        deeplinkDetailedRatingsFilter != null ||
                        deeplinkHoleCountFilter != null ||
                        deeplinkCoursesFilter != null
            }
        }
    }

    class Disc {
        @Keep
        @Serializable
        data class Details(
            val discId: Int,
        ) : SerialModelBase()
    }
}
