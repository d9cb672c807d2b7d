package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.networking.api.events.models.EventScoring

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import navigation.serializers.SerialModelBase

/**
 * This fixed serial name stays the same if the class is renamed or moved, so stored or navigated
 * values keep decoding.
 */
@Keep
@Serializable
@SerialName("com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs")
sealed class FinalizeArgs(
    open val entryPlayerList: List<ScorecardEntryPlayer>
) : SerialModelBase(), Parcelable {
    @Keep
    @Serializable
    data class CustomRound(
        val customCourseName: String,
        val customCourseHoleCount: Int,
        val entryPlayersList: List<ScorecardEntryPlayer>
    ) : FinalizeArgs(entryPlayersList), Parcelable {
        override fun describeContents(): Int  = 0
        /**
         * Fields are written in a fixed order, and createFromParcel must read them back in exactly
         * this order, because a parcel has no field names.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customCourseName)
            parcel.writeInt(customCourseHoleCount)
            // The count goes before the players so the reader knows how many entries to take. An
            // empty list writes only 0.
            parcel.writeInt(entryPlayersList.size)
            entryPlayersList.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @Keep
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<CustomRound> {
                override fun createFromParcel(source: Parcel): CustomRound {
                    // A null string comes back as "", so the non-null property always gets a
                    // value.
                    val customCourseName = source.readString().orEmpty()
                    val customCourseHoleCount = source.readInt()
                    val entryPlayersListSize = source.readInt()
                    // A count of 0 gives an empty list. A negative count makes MutableList throw.
                    val entryPlayersList = MutableList(entryPlayersListSize) {
                        ScorecardEntryPlayer.CREATOR.createFromParcel(source)
                    }
                    return CustomRound(
                        customCourseName = customCourseName,
                        customCourseHoleCount = customCourseHoleCount,
                        entryPlayersList = entryPlayersList
                    )
                }

                override fun newArray(size: Int): Array<CustomRound?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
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
                    val entryPlayers = mutableListOf<ScorecardEntryPlayer>()
                    // With a zero or negative count, repeat runs no times and the list stays
                    // empty.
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
         * The order here is layoutId after the two ids and strings before the lists. It must match
         * the reads in createFromParcel field for field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventListingId)
            parcel.writeString(eventRoundId)
            parcel.writeInt(layoutId)
            parcel.writeString(eventName)
            // leagueName may be null. readString gives the null back, so there is no orEmpty on
            // the read side.
            parcel.writeString(leagueName)
            parcel.writeInt(entryPlayersList.size)
            entryPlayersList.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(entryTeamsList.size)
            entryTeamsList.forEach { it.writeToParcel(parcel, flags) }
            // These nested objects write their own fields, so their CREATORs must be read in this
            // same order.
            playFormat.writeToParcel(parcel, flags)
            statsTracking.writeToParcel(parcel, flags)
            // Presence flag first, then the value if present
            if (maxTeamSize == null) {
                parcel.writeInt(0)
            } else {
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
                    val eventListingId = source.readString().orEmpty()
                    val eventRoundId = source.readString().orEmpty()
                    val layoutId = source.readInt()
                    val eventName = source.readString().orEmpty()
                    // This is the only string read that keeps null, matching the nullable
                    // property.
                    val leagueName = source.readString()
                    val entryPlayersSize = source.readInt()
                    val entryPlayers = mutableListOf<ScorecardEntryPlayer>()
                    repeat(entryPlayersSize) {
                        entryPlayers.add(ScorecardEntryPlayer.CREATOR.createFromParcel(source))
                    }
                    val entryTeamsSize = source.readInt()
                    val entryTeams = mutableListOf<ScorecardEntryTeam>()
                    repeat(entryTeamsSize) {
                        entryTeams.add(ScorecardEntryTeam.CREATOR.createFromParcel(source))
                    }
                    val playFormat = EventScoring.PlayFormat.CREATOR.createFromParcel(source)
                    val statsTracking = EventScorecardStats.CREATOR.createFromParcel(source)

                    val hasMaxTeamSize = source.readInt()
                    // Only a flag of 0 means absent. Any other value reads one more int as the
                    // size.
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
