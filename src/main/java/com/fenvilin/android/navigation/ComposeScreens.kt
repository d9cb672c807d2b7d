/*
 * Declares the app's screen destinations as @Serializable Kotlin types, grouped by feature inside
 * ComposeScreens. Each destination's constructor properties are the values that travel with it:
 * required ones have no default, optional ones have defaults, and @SerialName on a property sets a
 * serialized key that differs from the Kotlin name. The feature containers only group names. Most
 * destinations extend SerialModelBase, a few declare no supertype, and only Streak, Upgrade and
 * WebView extend ComposeScreens itself. @Keep stops code shrinking from removing or renaming these
 * types, and the FinalizeArgs hierarchy adds hand-written Parcelable code whose write and read
 * orders must match field for field.
 */
package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring
import com.fenvilin.android.networking.api.events.models.EventScoring.PlayFormat
import app.community.connections.CommunityConnectionsState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState
import com.fenvilin.android.screens.leaderboard.records.RecordTypeFilterState
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.tour.RenleTraFeatures
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState.Tabs
import com.fenvilin.android.ui.leaderboards.LeaderboardPlayerFilterState
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import navigation.serializers.SerialModelBase

/**
 * A when over a ComposeScreens value needs branches only for Streak, Upgrade and WebView, because
 * the other types declared inside are nested here without extending it.
 */
sealed class ComposeScreens {
    /**
     * Course has no members of its own. Its entries are nested classes, not inner ones, so they
     * are built without any Course instance.
     */
    class Course {
        /**
         * Both parameters serialize under the short keys tab and view instead of their property
         * names, and both default to null, so List() is a complete route.
         */
        @Keep
        @Serializable
        data class List(@SerialName("tab") val deeplinkTabParam: String? = null, @SerialName("view") val deeplinkViewParam: String? = null) :
            SerialModelBase()

        /**
         * courseId has no default, so every ProximityMap must name a course.
         */
        @Keep
        @Serializable
        data class ProximityMap(
            val courseId: Int
        ) : SerialModelBase()

        /**
         * The MixpanelEventSource has no default here, unlike Details below, so every caller must
         * supply one.
         */
        @Keep
        @Serializable
        data class Ratings(
            val analyticsSource: MixpanelEventSource
        ) : SerialModelBase()

        /**
         * reviewPosition is nullable but has no default, so callers must pass it explicitly, even
         * when it is null.
         */
        @Keep
        @Serializable
        data class Reviews(
            val courseId: Int,
            val reviewPosition: Int?
        ) : SerialModelBase()

        /**
         * All five filters are optional and serialize under hyphenated keys such as award-filter,
         * so Search() with no arguments is a valid route.
         */
        @Keep
        @Serializable
        data class Search(
            @SerialName("award-filter") val deeplinkAwardFilter: String? = null,
            @SerialName("difficulty-filter") val deeplinkDifficultyFilter: String? = null,
            @SerialName("detailed-ratings-filter") val deeplinkDetailedRatingsFilter: String? = null,
            @SerialName("hole-count-filter") val deeplinkHoleCountFilter: String? = null,
            @SerialName("courses-filter") val deeplinkCoursesFilter: String? = null
        ) : SerialModelBase() {

            /**
             * Short-circuits left to right and returns true as soon as one filter is non-null:
             * Search(deeplinkHoleCountFilter = "18") gives true, and Search() gives false. A
             * filter field added to the constructor must also be added here, or a route carrying
             * only that filter reports false.
             */
            fun isDeeplink(): Boolean {
                return deeplinkAwardFilter != null ||
                        deeplinkDifficultyFilter != null ||
                        deeplinkDetailedRatingsFilter != null ||
                        deeplinkHoleCountFilter != null ||
                        deeplinkCoursesFilter != null
            }
        }

        @Serializable
        @Keep
        data class Badges(val courseId: Int) :
            SerialModelBase() {
            // Prints the nested class's simple name, as the generated form does
            override fun toString(): String = "Badges(courseId=$courseId)"
        }

        /**
         * Only courseId is required. Details(courseId = 42) opens with defaultTab Tabs.Info, no
         * deeplink tab or target, launchRatingOnInit and showBackToTour both false, and
         * analyticsSource APPLINK. The toString below names all seven properties in declaration
         * order, so a new property must also be added there to show up in its output.
         */
        @Serializable
        @Keep
        data class Details(val courseId: Int, val defaultTab: Tabs = Tabs.Info, val deeplinkTab: String? = null, val deeplinkTarget: String? = null, val launchRatingOnInit: Boolean = false, val showBackToTour: Boolean = false, val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK) :
            SerialModelBase() {
            // Prints the nested class's simple name, as the generated form does
            override fun toString(): String =
                "Details(courseId=$courseId, defaultTab=$defaultTab, deeplinkTab=$deeplinkTab, deeplinkTarget=$deeplinkTarget, launchRatingOnInit=$launchRatingOnInit, showBackToTour=$showBackToTour, analyticsSource=$analyticsSource)"
        }

        /**
         * Unlike the other Course routes, which take an Int courseId, this one is keyed by a
         * String id.
         */
        @Serializable
        @Keep
        data class Events(val courseParseId: String) : SerialModelBase() {
            // Prints the nested class's simple name, as the generated form does
            override fun toString(): String = "Events(courseParseId=$courseParseId)"
        }

        /**
         * Takes the course as a String id and the layout as an Int, so both must be supplied
         * together.
         */
        @Serializable
        @Keep
        data class LayoutMap(val courseShortId: String, val layoutId: Int) :
            SerialModelBase() {
            // Prints the nested class's simple name, as the generated form does
            override fun toString(): String = "LayoutMap(courseShortId=$courseShortId, layoutId=$layoutId)"
        }
    }

    /**
     * Disc only groups its nested routes; none of them extend Disc.
     */
    class Disc {
        /**
         * discId has no default, so a details route always names one disc.
         */
        @Keep
        @Serializable
        data class Details(
            val discId: Int,
        ) : SerialModelBase()

        /**
         * discId defaults to null, so Edit() and Edit(discId = null) are equal data class values,
         * while Edit(discId = 5) is distinct from both.
         */
        @Serializable
        @Keep
        data class Edit(val discId: Int? = null) : SerialModelBase()

        /**
         * Declared with no supertype, unlike most routes here, so it is not a SerialModelBase.
         */
        @Serializable
        @Keep
        object List

        /**
         * Throws is an object used for grouping; its nested types do not use or depend on the
         * Throws singleton.
         */
        object Throws {
            /**
             * ralteRenId has no default, so the route always carries a throw id.
             */
            @Serializable
            @Keep
            data class Details(
                val ralteRenId: Int,
            ) : SerialModelBase()

            /**
             * Separate object from Disc.List despite the same simple name; nesting keeps them apart.
             */
            @Serializable
            @Keep
            object List

            /**
             * All five fields default to zero, so Measure() is a valid route for which both
             * coordinate getters return null.
             */
            @Serializable
            @Keep
            data class Measure(
                val startLatitude: Float = 0f,
                val startLongitude: Float = 0f,
                val endLatitude: Float = 0f,
                val endLongitude: Float = 0f,
                val discId: Int = 0,
            ) : SerialModelBase() {
                // A zero latitude or longitude means the point has not been set.
                fun getEndCoordinate(): LatLng? =
                    if (endLatitude != 0f && endLongitude != 0f) {
                        LatLng(endLatitude.toDouble(), endLongitude.toDouble())
                    } else null

                /**
                 * Follows the same rule as the end point, and both values must be non-zero: a
                 * start of (45.2f, 0f) returns null even though the latitude is set.
                 */
                fun getStartCoordinate(): LatLng? =
                    if (startLatitude != 0f && startLongitude != 0f) {
                        LatLng(startLatitude.toDouble(), startLongitude.toDouble())
                    } else null
            }
        }
    }

    /**
     * Home takes no arguments, so one shared object serves every navigation to it.
     */
    @Keep
    @Serializable
    object Home : SerialModelBase()

    /**
     * photos here is a plain List<String>, unlike PhotoGalleryArgs below, whose photos are Photo
     * values.
     */
    @Keep
    @Serializable
    data class GenericPhotoGallery(
        val startIndex: Int,
        val photos: List<String>
    ) : SerialModelBase()

    /**
     * Leaderboard is sealed but only groups names; none of its nested routes subclass it.
     */
    sealed class Leaderboard {
        /**
         * courseId and layoutId are required. The date range and player filter are optional
         * strings, serialized under the keys date-range and player-filter.
         */
        @Keep
        @Serializable
        data class Layout(
            val courseId: Int,
            val layoutId: Int,
            @SerialName("date-range") val deeplinkDateRange: String? = null,
            @SerialName("player-filter") val deeplinkPlayerFilter: String? = null,
            val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK,
        ) : SerialModelBase()

        /**
         * Every field has a default, so Records() means LEADERBOARD_FRIENDS_DEEPLINK, the EVERYONE
         * player filter and the COURSES record type.
         */
        @Keep
        @Serializable
        data class Records(
            val analyticsSource: MixpanelEventSource = MixpanelEventSource.LEADERBOARD_FRIENDS_DEEPLINK,
            val playerFilterType: LeaderboardPlayerFilterState.Type = LeaderboardPlayerFilterState.Type.EVERYONE,
            val recordType: RecordTypeFilterState.Type = RecordTypeFilterState.Type.COURSES,
        ) : SerialModelBase()

        @Keep
        @Serializable
        object LongestThrows : SerialModelBase()

        /**
         * The serial name is pinned to this fixed string, so the serialized name stays the same if
         * the class is renamed or moved.
         */
        @Keep
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Leaderboard.Select")
        data class Select(
            val showBackToTour: Boolean = false,
            val analyticsSource: MixpanelEventSource = MixpanelEventSource.LEADERBOARD_DEEPLINK,
        ) : SerialModelBase()

        /**
         * Both values are required, and the serial name is pinned like the one on Select.
         */
        @Keep
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Leaderboard.SelectLayout")
        data class SelectLayout(
            val courseId: Int,
            val analyticsSource: MixpanelEventSource
        ) : SerialModelBase()
    }

    /**
     * Declared with no supertype, so it is not a SerialModelBase like most routes here.
     */
    @Keep
    @Serializable
    object Garmin

    object Player {
        /**
         * The optional player id serializes under the key player-id as a String, while View takes
         * an Int playerId. analyticsSource defaults to PLAYERS_DEEPLINK.
         */
        @Keep
        @Serializable
        data class List(@SerialName("player-id") val deeplinkPlayerId: String? = null, val analyticsSource: MixpanelEventSource = MixpanelEventSource.PLAYERS_DEEPLINK): SerialModelBase()

        /**
         * Both values are required; there is no default source, unlike List.
         */
        @Keep
        @Serializable
        data class View(val playerId: Int, val analyticsSource: MixpanelEventSource): SerialModelBase()

        /**
         * Takes no arguments; its serial name is pinned to the fixed string.
         */
        @Keep
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Player.Create")
        object Create : SerialModelBase()
    }

    /**
     * ProFeatures.Ratings has the same shape as Course.Ratings, but the two are distinct types
     * with different qualified names, so they are never equal.
     */
    object ProFeatures {
        @Keep
        @Serializable
        data class Ratings(val analyticsSource: MixpanelEventSource): SerialModelBase()
    }

    /**
     * Groups three routes that each take a single required value.
     */
    object RenleTra {
        @Keep
        @Serializable
        data class Feature(val feature: RenleTraFeatures): SerialModelBase()

        @Keep
        @Serializable
        data class List(val analyticsSource: MixpanelEventSource): SerialModelBase()

        @Keep
        @Serializable
        data class Welcome(val analyticsSource: MixpanelEventSource): SerialModelBase()
    }

    /**
     * Profile groups an argument-free Edit route and a Main route with optional values.
     */
    object Profile {
        @Keep
        @Serializable
        object Edit : SerialModelBase()

        /**
         * tab and target are optional strings serialized under those short keys, and
         * openMoreDrawer defaults to false, so Main() is a complete route.
         */
        @Serializable
        @Keep
        data class Main(
            @SerialName("tab") val deeplinkTab: String? = null,
            @SerialName("target") val deeplinkTarget: String? = null,
            val openMoreDrawer: Boolean = false,
        ) : SerialModelBase()
    }

    @Serializable
    @Keep
    object Rules : SerialModelBase()

    /**
     * Scorecard is sealed but only groups names; its nested routes extend SerialModelBase, not
     * Scorecard.
     */
    sealed class Scorecard {
        /**
         * Carries its arguments as one String rather than as typed fields.
         */
        @Serializable
        @Keep
        data class FinalizeAddPlayersEvent(val argsJsonString: String) : SerialModelBase()

        /**
         * Declares the typed fields, including the player list, stats settings and the
         * starting-score flag. None has a default, so every value must be supplied.
         */
        @Serializable
        @Keep
        data class FinalizeAddPlayersEventArgs(
            val scorecardParseId: String,
            val eventListingId: String,
            val eventRoundId: String,
            val entryPlayersList: List<ScorecardEntryPlayer>,
            val eventScorecardStats: EventScorecardStats,
            val startingScoresAllowed: EventFeatureFlag,
        ) : SerialModelBase()

        /**
         * Takes just the scorecard's Int id.
         */
        @Serializable
        @Keep
        data class DateTime(
            val scorecardId: Int
        ) : SerialModelBase()

        /**
         * Like FinalizeAddPlayersEvent, this holds all of its arguments in one String.
         */
        @Serializable
        @Keep
        data class FinalizeAddTeamsEvent(val argsJsonString: String) : SerialModelBase()

        /**
         * All five values are required. The hole is given both as an Int index and as a String id,
         * alongside the course and layout ids.
         */
        @Serializable
        @Keep
        data class ObdeNexSelection(
            val scorecardId: Int,
            val holeIndex: Int,
            val courseHoleId: String,
            val courseId: Int,
            val layoutId: Int,
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class UpdatePlayers(val scorecardId: Int) : SerialModelBase()

        /**
         * maxTeamSize is nullable but has no default, so callers pass null explicitly when there
         * is no limit to give.
         */
        @Serializable
        @Keep
        data class SelectAddPlayersEventArgs(
            val scorecardId: Int,
            val scorecardParseId: String,
            val eventListingId: String,
            val eventRoundId: String,
            val eventPoolId: String,
            val isLeague: Boolean,
            val isRegistrationRequired: Boolean,
            val eventScorecardStats: EventScorecardStats,
            val startingScoresAllowed: EventFeatureFlag,
            val isTeams: Boolean,
            val maxTeamSize: Int?,
        ) : SerialModelBase()

        @Serializable
        @Keep
        data class ThrowMap(val scorecardId: Int) : SerialModelBase()

        /**
         * courseLayoutId and targetScoringMode are nullable without defaults, so both must be
         * passed even when null. The toString override lists all four properties in order.
         */
        @Serializable
        @Keep
        data class RalreNo(
            val scorecardId: Int,
            val courseLayoutId: Int?,
            val targetScoringMode: ScoringMode?,
            val statsDisabledForEvent: Boolean,
        ): SerialModelBase() {
            // Prints only the screen's short name
            override fun toString(): String =
                "RalreNo(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
                    "targetScoringMode=$targetScoringMode, statsDisabledForEvent=$statsDisabledForEvent)"
        }

        /**
         * Only analyticsSource (null) and skipAllSheets (false) are defaulted. The other three
         * values must be supplied, and courseLayoutId may be null.
         */
        @Serializable
        @Keep
        data class Recap(
            val scorecardId: Int,
            val courseLayoutId: Int?,
            val isInitialScorecardFinish: Boolean,
            val analyticsSource: MixpanelEventSource? = null,
            val skipAllSheets: Boolean = false,
        ): SerialModelBase() {
            // Prints only the screen's short name
            override fun toString(): String =
                "Recap(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
                    "isInitialScorecardFinish=$isInitialScorecardFinish, analyticsSource=$analyticsSource, " +
                    "skipAllSheets=$skipAllSheets)"
        }

        /**
         * Takes the scorecard both as an Int id and as a String id, together with the event
         * listing id.
         */
        @Serializable
        @Keep
        data class RemovePlayers(
            val eventListingId: String,
            val scorecardId: Int,
            val scorecardParseId: String,
        ): SerialModelBase() {
            // Prints only the screen's short name
            override fun toString(): String =
                "RemovePlayers(eventListingId=$eventListingId, scorecardId=$scorecardId, " +
                    "scorecardParseId=$scorecardParseId)"
        }

        /**
         * courseLayoutId is nullable and has no default; isScorecardFinished must always be given.
         */
        @Serializable
        @Keep
        data class Scoring(
            val scorecardId: Int,
            val courseLayoutId: Int?,
            val isScorecardFinished: Boolean,
        ): SerialModelBase() {
            // Prints only the screen's short name
            override fun toString(): String =
                "Scoring(scorecardId=$scorecardId, courseLayoutId=$courseLayoutId, " +
                    "isScorecardFinished=$isScorecardFinished)"
        }

        /**
         * Like the other Event routes, it carries a single String of arguments, and its toString
         * prints that string in full.
         */
        @Serializable
        @Keep
        data class SelectAddPlayersEvent(
            val argsJsonString: String
        ): SerialModelBase() {
            // Prints only the screen's short name
            override fun toString(): String = "SelectAddPlayersEvent(argsJsonString=$argsJsonString)"
        }

        /**
         * holeName is nullable but required in the constructor.
         */
        @Serializable
        @Keep
        data class Notes(val scorecardId: Int, val holeName: String?) : SerialModelBase()

        @Serializable
        @Keep
        data class Personalization(val scorecardId: Int, val courseLayoutId: Int?, val isFromScorecard: Boolean) : SerialModelBase()

        /**
         * Holds both a player list and a team list, plus the team count and an optional maximum
         * team size that has no default.
         */
        @Serializable
        @Keep
        data class FinalizeAddTeamsEventArgs(
            val scorecardParseId: String,
            val eventListingId: String,
            val eventRoundId: String,
            val entryPlayersList: List<ScorecardEntryPlayer>,
            val entryTeamsList: List<ScorecardEntryTeam>,
            val eventScorecardStats: EventScorecardStats,
            val startingScoresAllowed: EventFeatureFlag,
            val numTeamsOnScorecard: Int,
            val maxTeamSize: Int?,
        ) : SerialModelBase()
    }

    /**
     * ScorecardSetup groups the setup routes, ending with the Parcelable FinalizeArgs hierarchy.
     */
    object ScorecardSetup {
        @Serializable
        @Keep
        object CreateCustom : SerialModelBase()

        /**
         * The serial name is pinned to the fixed string. leagueName and maxTeamSize are nullable,
         * and every field must still be passed.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayersEventArgs")
        @Keep
        data class SelectPlayersEventArgs(
            val eventListingId: String,
            val eventRoundId: String,
            val eventRoundNumber: Int,
            val eventPoolId: String,
            val isLeague: Boolean,
            val isRegistrationRequired: Boolean,
            val courseId: Int,
            val layoutId: Int,
            val eventName: String,
            val leagueName: String?,
            val playFormat: PlayFormat,
            val eventScorecardStats: EventScorecardStats,
            val maxTeamSize: Int?,
        ) : SerialModelBase()

        @Keep
        @Serializable
        @Parcelize
        data class Finalize(
            val args: FinalizeArgs
        ) : SerialModelBase(), Parcelable

        /**
         * A data object, so equality, hashCode and toString are generated by the compiler, with
         * toString overridden below.
         */
        @Keep
        @Serializable
        data object LayoutInformation : SerialModelBase() {
            /**
             * Returns the same text a data object would produce, so the output stays fixed as
             * "LayoutInformation".
             */
            override fun toString(): String {
                return "LayoutInformation"
            }
        }

        @Keep
        @Serializable
        object Loading : SerialModelBase()

        @Keep
        @Serializable
        object SelectCourse : SerialModelBase()

        /**
         * courseLocation is nullable but must still be passed; courseId and courseName are
         * required.
         */
        @Keep
        @Serializable
        data class SelectLayout(
            val courseId: Int,
            val courseName: String,
            val courseLocation: String?,
        ) : SerialModelBase()

        /**
         * All six fields are nullable and none has a default, so every call passes all six, using
         * null for whichever ones do not apply.
         */
        @Keep
        @Serializable
        data class SelectPlayers(
            val courseId: Int?,
            val courseName: String?,
            val layoutId: Int?,
            val layoutName: String?,
            val customCourseName: String?,
            val customCourseHoleCount: Int?,
        ) : SerialModelBase()

        /**
         * Holds its arguments as one String, like the other Event routes.
         */
        @Keep
        @Serializable
        data class SelectPlayersEvent(
            val argsJsonString: String
        ) : SerialModelBase()

        /**
         * The base property entryPlayerList is filled from each subclass's entryPlayersList (the
         * names differ by one letter), so both names return the same list. Each subclass writes
         * and reads its own parcel form and declares its own CREATOR.
         */
        @Keep
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs")
        sealed class FinalizeArgs(
            open val entryPlayerList: List<ScorecardEntryPlayer>
        ) : SerialModelBase(), Parcelable {
            /**
             * Parcel layout: course name, hole count, player count, then each player in list
             * order.
             */
            @Keep
            @Serializable
            data class CustomRound(
                val customCourseName: String,
                val customCourseHoleCount: Int,
                val entryPlayersList: List<ScorecardEntryPlayer>
            ) : FinalizeArgs(entryPlayersList), Parcelable {
                /**
                 * Returning 0 declares that the parcel holds no file descriptors.
                 */
                override fun describeContents(): Int  = 0
                /**
                 * createFromParcel below must read the fields in exactly this order; any change
                 * here must be mirrored there.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(customCourseName)
                    parcel.writeInt(customCourseHoleCount)
                    // The count goes before the items so the reader knows how many players to
                    // read. Two players write 2, then two player records.
                    parcel.writeInt(entryPlayersList.size)
                    entryPlayersList.forEach { it.writeToParcel(parcel, flags) }
                }

                companion object {
                    @Keep
                    @JvmField
                    @Suppress("unused")
                    val CREATOR = object : Parcelable.Creator<CustomRound> {
                        override fun createFromParcel(source: Parcel): CustomRound {
                            // orEmpty turns a null read into "", so the non-null customCourseName
                            // always gets a value.
                            val customCourseName = source.readString().orEmpty()
                            val customCourseHoleCount = source.readInt()
                            val entryPlayersListSize = source.readInt()
                            // MutableList runs the initializer once per index in ascending order,
                            // so the players come back in the order they were written.
                            val entryPlayersList = MutableList(entryPlayersListSize) {
                                ScorecardEntryPlayer.CREATOR.createFromParcel(source)
                            }
                            return CustomRound(
                                customCourseName = customCourseName,
                                customCourseHoleCount = customCourseHoleCount,
                                entryPlayersList = entryPlayersList
                            )
                        }

                        // Fulfils the Parcelable.Creator contract with an array of the requested
                        // size, all entries null.
                        override fun newArray(size: Int): Array<CustomRound?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
            /**
             * Parcel layout: layoutId, player count, then each player.
             */
            @Keep
            @Serializable
            data class RecRound(
                val layoutId: Int,
                val entryPlayersList: List<ScorecardEntryPlayer>
            ) : FinalizeArgs(entryPlayersList), Parcelable {
                override fun describeContents(): Int  = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(layoutId)
                    parcel.writeInt(entryPlayersList.size)
                    entryPlayersList.forEach { it.writeToParcel(parcel, flags) }
                }

                companion object {
                    @Keep
                    @JvmField
                    @Suppress("unused")
                    val CREATOR = object : Parcelable.Creator<RecRound> {
                        override fun createFromParcel(source: Parcel): RecRound {
                            val layoutId = source.readInt()
                            val entryPlayersSize = source.readInt()
                            // With a count of zero, repeat reads nothing and the list stays empty.
                            val entryPlayers = mutableListOf<ScorecardEntryPlayer>()
                            repeat(entryPlayersSize) {
                                entryPlayers.add(ScorecardEntryPlayer.CREATOR.createFromParcel(source))
                            }
                            return RecRound(
                                layoutId = layoutId,
                                entryPlayersList = entryPlayers
                            )
                        }

                        override fun newArray(size: Int): Array<RecRound?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
            /**
             * Parcel layout: listing id, round id, layoutId, event name, league name, player count
             * and players, team count and teams, play format, stats, then the optional
             * maxTeamSize.
             */
            @Keep
            @Serializable
            data class EventRound(
                val eventListingId: String,
                val eventRoundId: String,
                val layoutId: Int,
                val eventName: String,
                val leagueName: String?,
                val entryPlayersList: List<ScorecardEntryPlayer>,
                val entryTeamsList: List<ScorecardEntryTeam>,
                val playFormat: EventScoring.PlayFormat,
                val statsTracking: EventScorecardStats,
                val maxTeamSize: Int?
            ) : FinalizeArgs(entryPlayersList), Parcelable {
                override fun describeContents(): Int  = 0
                /**
                 * createFromParcel reads back in exactly this sequence. Moving, adding or removing
                 * a write without the matching read shifts every value read after it.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(eventListingId)
                    parcel.writeString(eventRoundId)
                    parcel.writeInt(layoutId)
                    parcel.writeString(eventName)
                    // leagueName may be null; writeString accepts null and readString returns it
                    // as null. The other strings are read with orEmpty instead.
                    parcel.writeString(leagueName)
                    parcel.writeInt(entryPlayersList.size)
                    entryPlayersList.forEach { it.writeToParcel(parcel, flags) }
                    parcel.writeInt(entryTeamsList.size)
                    entryTeamsList.forEach { it.writeToParcel(parcel, flags) }
                    // playFormat and statsTracking write their own contents, and the reader
                    // rebuilds them through their CREATORs at this same position.
                    playFormat.writeToParcel(parcel, flags)
                    statsTracking.writeToParcel(parcel, flags)
                    // Presence flag first, then the value if present
                    if (maxTeamSize == null) {
                        parcel.writeInt(0)
                    } else {
                        // maxTeamSize = 4 writes 1 followed by 4, while null writes only the
                        // single 0.
                        parcel.writeInt(1)
                        parcel.writeInt(maxTeamSize)
                    }
                }

                companion object {
                    @Keep
                    @JvmField
                    @Suppress("unused")
                    val CREATOR = object : Parcelable.Creator<EventRound> {
                        override fun createFromParcel(source: Parcel): EventRound {
                            // The three required strings become "" when the parcel holds null, so
                            // the non-null constructor parameters always receive a value.
                            val eventListingId = source.readString().orEmpty()
                            val eventRoundId = source.readString().orEmpty()
                            val layoutId = source.readInt()
                            val eventName = source.readString().orEmpty()
                            // Read without orEmpty, so a null league name comes back as null.
                            val leagueName = source.readString()
                            val entryPlayersSize = source.readInt()
                            val entryPlayers = mutableListOf<ScorecardEntryPlayer>()
                            repeat(entryPlayersSize) {
                                entryPlayers.add(ScorecardEntryPlayer.CREATOR.createFromParcel(source))
                            }
                            // The team count follows the last player record, matching the write
                            // order.
                            val entryTeamsSize = source.readInt()
                            val entryTeams = mutableListOf<ScorecardEntryTeam>()
                            repeat(entryTeamsSize) {
                                entryTeams.add(ScorecardEntryTeam.CREATOR.createFromParcel(source))
                            }
                            // Must be read after the teams and before the stats, the same position
                            // as in writeToParcel.
                            val playFormat = EventScoring.PlayFormat.CREATOR.createFromParcel(source)
                            val statsTracking = EventScorecardStats.CREATOR.createFromParcel(source)

                            val hasMaxTeamSize = source.readInt()
                            // Any non-zero flag counts as present: a flag of 1 followed by 4 gives
                            // 4, and a flag of 0 gives null without reading another Int.
                            val maxTeamSize = if (hasMaxTeamSize == 0) null else source.readInt()

                            return EventRound(
                                eventListingId = eventListingId,
                                eventRoundId = eventRoundId,
                                layoutId = layoutId,
                                eventName = eventName,
                                leagueName = leagueName,
                                entryPlayersList = entryPlayers,
                                entryTeamsList = entryTeams,
                                playFormat = playFormat,
                                statsTracking = statsTracking,
                                maxTeamSize = maxTeamSize
                            )
                        }

                        // Returns an array of the requested size with every entry null.
                        override fun newArray(size: Int): Array<EventRound?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            // Custom rounds have no layout
            fun determineLayoutId() = when (this) {
                is CustomRound -> null
                is EventRound -> this.layoutId
                is RecRound -> this.layoutId
            }
        }
    }

    /**
     * Extends ComposeScreens directly rather than SerialModelBase.
     */
    @Keep
    @Serializable
    object Streak : ComposeScreens()

    /**
     * Every field has a default, so Upgrade() shows FeatureHighlight.None with source
     * APPLINK_ACCOUNT, and forced and fromOnboarding both false.
     */
    @Keep
    @Serializable
    data class Upgrade(
       val featureHighlight: UpgradeScreenState.FeatureHighlight = UpgradeScreenState.FeatureHighlight.None,
       val analyticsSource: MixpanelEventSource = MixpanelEventSource.APPLINK_ACCOUNT,
       val forced: Boolean = false,
       val fromOnboarding: Boolean = false,
    ) : ComposeScreens()

    /**
     * url and pageTitle are required; allowOpenInBrowser is false unless it is set.
     */
    @Keep
    @Serializable
    data class WebView(
        val url: String,
        val pageTitle: String,
        val allowOpenInBrowser: Boolean = false,
    ) : ComposeScreens()

    /**
     * Event groups two routes keyed by eventListingId and an argument-free Search.
     */
    object Event {
        @Serializable
        @Keep
        data class Details(
            val eventListingId : String
        ) : SerialModelBase()

        /**
         * eventRoundId and eventPoolId are nullable without defaults, and both Boolean values must
         * always be passed.
         */
        @Serializable
        @Keep
        data class MelleNo(
            val eventListingId : String,
            val eventRoundId : String?,
            val eventPoolId : String?,
            val isLeague : Boolean,
            val isAddPlayerAllowed : Boolean,
        ) : SerialModelBase()

        /**
         * Declared with no supertype, so it is not a SerialModelBase.
         */
        @Serializable
        @Keep
        object Search
    }

    /**
     * The serial name is pinned to the fixed string, as it is for Settings and StatsDefinitions
     * below.
     */
    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.Scorecards")
    @Keep
    object Scorecards : SerialModelBase()

    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.Settings")
    @Keep
    object Settings : SerialModelBase()

    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.StatsDefinitions")
    @Keep
    object StatsDefinitions : SerialModelBase()

    /**
     * Store groups routes keyed by a String store id, along with a Search route.
     */
    object Store {
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Details")
        @Keep
        data class Details(
            val storeParseId: String,
        ) : SerialModelBase()

        /**
         * launchReview defaults to false, so Reviews(storeParseId) alone is a complete route.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Reviews")
        @Keep
        data class Reviews(
            val storeParseId: String,
            val launchReview: Boolean = false
        ) : SerialModelBase()

        /**
         * Has a pinned serial name but no supertype, unlike Details and Reviews above.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Store.Search")
        @Keep
        object Search
    }

    /**
     * Declared with no supertype or pinned serial name.
     */
    @Serializable
    @Keep
    object TellaRixSettings

    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.About")
    @Keep
    object About : SerialModelBase()

    /**
     * Community routes mostly pin their serial names to fixed strings and override toString with
     * the same field layout.
     */
    object Community {
        /**
         * Both the view type and the event source are required.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Connections")
        @Keep
        data class Connections(
            val viewType: CommunityConnectionsState.ViewType,
            val source: MixpanelEventSource,
        ) : SerialModelBase() {
            /**
             * Prints the short name, as the generated toString does.
             */
            override fun toString(): String = "Connections(viewType=$viewType, source=$source)"
        }

        /**
         * Takes just one String, postId.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.NicedBy")
        @Keep
        data class NicedBy(
            val postId: String
        ) : SerialModelBase() {
            /**
             * Prints only the short name, as the generated toString does.
             */
            override fun toString(): String = "NicedBy(postId=$postId)"
        }

        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Notifications")
        @Keep
        object Notifications : SerialModelBase()

        /**
         * All three values are required; the toString below lists them in declaration order.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.OtherConnections")
        @Keep
        data class OtherConnections(
            val profileId: String,
            val viewType: CommunityOtherConnectionsScreenState.ViewType,
            val source: MixpanelEventSource
        ) : SerialModelBase() {
            override fun toString(): String =
                "OtherConnections(profileId=$profileId, viewType=$viewType, source=$source)"
        }

        /**
         * Takes the player as a String id, unlike Player.View, which takes an Int.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.Profile")
        @Keep
        data class Profile(
            val playerParseId: String,
            val source: MixpanelEventSource,
        ) : SerialModelBase() {
            override fun toString(): String = "Profile(playerParseId=$playerParseId, source=$source)"
        }

        /**
         * layoutName is nullable but has no default, so callers must pass it, even as null.
         */
        @Serializable
        @SerialName("com.fenvilin.android.navigation.ComposeScreens.Community.ScorecardMap")
        @Keep
        data class ScorecardMap(
            val summaryPolyline: String,
            val courseName: String,
            val layoutName: String?
        ) : SerialModelBase() {
            override fun toString(): String =
                "ScorecardMap(summaryPolyline=$summaryPolyline, courseName=$courseName, layoutName=$layoutName)"
        }

        @Serializable
        @Keep
        data class WeltaZo(val communityScorecardId: String, val postAuthorId: String?, val source: MixpanelEventSource) :
            SerialModelBase() {
            // Prints the nested class's simple name, as the generated form does
            override fun toString(): String =
                "WeltaZo(communityScorecardId=$communityScorecardId, postAuthorId=$postAuthorId, source=$source)"
        }
    }

    @Keep
    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.More")
    object More : SerialModelBase()

    /**
     * Holds its arguments as one String, unlike GenericPhotoGallery, which takes typed fields.
     */
    @Keep
    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoGallery")
    data class PhotoGallery(val argsJsonString: String) : SerialModelBase()

    /**
     * The typed form, with photos as Photo values plus a start index and a location name.
     */
    @Keep
    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoGalleryArgs")
    data class PhotoGalleryArgs(
        val startIndex: Int,
        val photos: List<Photo>,
        val locationName: String,
    ) : SerialModelBase()

    /**
     * Pairs the upload metadata with the photos given as URI strings; both are required.
     */
    @Keep
    @Serializable
    @SerialName("com.fenvilin.android.navigation.ComposeScreens.PhotoUpload")
    data class PhotoUpload(
        val photoUploadMetadata: PhotoUploadMetadata,
        val photoUriStrings: List<String>
    ) : SerialModelBase()
}
