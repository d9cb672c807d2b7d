/*
 * Declares navigation destinations for the app's flows. Each flow is an object whose builder
 * lambda adds one argument named "args" to a destination, taking its NavType from NavTypes. Most
 * flows also define a Parcelable, Serializable Args data class that holds that screen's inputs. A
 * destination's "args" argument exists only once its lambda is applied inside a navigation graph
 * builder.
 */
package com.fenvilin.android.navigation

import android.os.Parcelable
import androidx.navigation.NavDestinationBuilder
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.event.CheckIn
import com.fenvilin.android.data.event.StatTrackingOption
import com.fenvilin.android.data.photo.Photo
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

object Flows {

    object CourseLayoutMap {
        /**
         * Neither nullable nor a default value is set, so "args" keeps the navigation library's
         * defaults for this destination.
         */
        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.courseLayoutMapArgsType
            }
        }
    }

    object ImageViewer {
        /**
         * Parcelize generates the Parcelable code, and Serializable lets the same class be encoded
         * by kotlinx.serialization, so one type serves both forms.
         */
        @Parcelize
        @Serializable
        data class Args(val imageUrl: String) : Parcelable

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.imageViewerArgsType
            }
        }
    }

    object Login {
        @Parcelize
        @Serializable
        data class Args(
            val isCreateAccount: Boolean,
            val isIntro: Boolean,
            val analyticsSource: MixpanelEventSource
        ) : Parcelable

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.loginArgsType
                // Setting nullable to false declares that "args" may not be null for this
                // destination.
                nullable = false
            }
        }
    }

    object RenteFen {
        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.renteFenArgsType
                // This default makes "args" optional. Opening this destination without arguments
                // yields a Measure with both points unset.
                defaultValue = ComposeScreens.Disc.Throws.Measure()
            }
        }
    }

    /**
     * The list and the start index travel together in one Args value; nothing here checks that
     * startIndex falls within photos.
     */
    object PhotoGallery {
        @Parcelize
        @Serializable
        data class Args(
            val startIndex: Int,
            val photos: List<Photo>,
            val locationName: String
        ) : Parcelable

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.photoGalleryArgsType
                nullable = false
            }
        }
    }

    /**
     * Of the three fields, only courseLayoutId may be null.
     */
    object Scorecard {
        @Parcelize
        @Serializable
        data class Args(
            val scorecardId: Int,
            val courseLayoutId: Int?,
            val isScorecardFinished: Boolean,
        ) : Parcelable

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.scorecardArgsType
                nullable = false
            }
        }
    }

    /**
     * ParseEventMinimal has neither Parcelize nor Serializable, so unlike Args it cannot be placed
     * in the "args" bundle as it stands.
     */
    object ScorecardSetup {
        @Parcelize
        @Serializable
        data class Args(
            val courseId: Int?,
            val selectPlayersEventArgs: @RawValue ComposeScreens.ScorecardSetup.SelectPlayersEventArgs?,
        ) : Parcelable

        /**
         * The event a scorecard is set up for, as ParseEvent.toScorecardSetupMinimal hands it on.
         */
        data class ParseEventMinimal(
            val id: String,
            val name: String,
            val layoutId: Int,
            val playersUrl: String,
            val statTrackingOption: StatTrackingOption,
            val isTeams: Boolean,
            val divisions: List<*>?,
            val checkedInUsers: List<CheckIn>,
        )

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.scorecardSetupArgsType
                nullable = false
            }
        }
    }

    object WebsiteViewer {
        /**
         * Only url and pageTitle are required; each of the three flags is false when a caller
         * omits it.
         */
        @Parcelize
        @Serializable
        data class Args(
            val url: String,
            val pageTitle: String,
            val showContactFenviLinButton: Boolean = false,
            val showPdgaJoinBanner: Boolean = false,
            val allowOpenInBrowser: Boolean = false,
        ) : Parcelable

        val destination: NavDestinationBuilder<*>.() -> Unit = {
            argument("args") {
                type = NavTypes.websiteViewerArgsType
                nullable = false
            }
        }
    }
}
