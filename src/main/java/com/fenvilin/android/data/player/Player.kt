/*
 * Models a player record that is kept locally, synced with Parse, and passed around through
 * Parcelable and kotlinx serialization. Derived getters choose a display name, an @-prefixed
 * username and an image source. toScorecardEntryPlayer combines these getters with the body fields
 * to build the scorecard entry player. toParseObject and isCurrentAccount connect the record to
 * Parse through its stored ids.
 */
package com.fenvilin.android.data.player

import android.os.Parcelable
import com.parse.ParseObject
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseSyncable
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.io.File

@Parcelize
@Serializable
data class Player(
    val id: Int = 0,
    var parseId: String? = null,
    var parseUserId: String? = null,
    var isMain: Boolean = false,
    var username: String? = null,
    var name: String = "",
    var parseRelationshipId: String? = null,
    var fullName: String? = null,
    var imageName: String? = null,
    var parseImageUrl: String? = null,
    var statsTrackingDefault: Boolean = true,
    var scoringModeDefault: ScoringMode = ScoringMode.SCORING,
    var legacyIsHidden: Boolean = false,
    var isHidden: Boolean = false,
    var isDirty: Boolean = false,
) : ParseSyncable, Parcelable {

    // Serialized, but not part of equals/hashCode/toString or the parcel
    var division: String? = null
    var isEvent: Boolean = false
    var startingScore: Int = 0

    /**
     * imageName is treated directly as a file path; when it is null, nothing is deleted.
     */
    fun deleteImageFile() {
        imageName?.let {
            val fileDir = File(it)
            fileDir.delete()
        }
    }

    val atUsername: String?
        get() {
            return username?.let { "@$it" }
        }

    val displayName: String
        get() {
            // An empty fullName counts as missing, so fullName "" yields name.
            return if (fullName.isNullOrEmpty()) {
                name
            } else {
                fullName ?: name
            }
        }

    /**
     * The parameter shadows the isEvent property, so only the argument decides between displayName
     * and name.
     */
    fun nameFor(isEvent: Boolean): String {
        return if (isEvent) {
            displayName
        } else {
            name
        }
    }

    /**
     * A local image file name wins over the Parse URL when both are set.
     */
    val imageFileOrUrl: String?
        get() = imageName ?: parseImageUrl

    val hasParseUserId: Boolean
        get() = !parseUserId.isNullOrEmpty()

    /**
     * Returns a pointer that carries only the object id, or null when parseId is null or empty.
     */
    fun toParseObject(): ParsePlayer? {
        return if (!parseId.isNullOrEmpty()) {
            ParseObject.createWithoutData(ParsePlayer::class.java, parseId)
        } else {
            null
        }
    }

    fun isCurrentAccount(): Boolean {
        // Returns false when parseUserId is null or when no current account exists, since a null
        // objectId never equals the id.
        val accountId = parseUserId ?: return false
        val account = ParseAccount.getCurrent()
        return account?.objectId == accountId
    }

    fun toScorecardEntryPlayer(isEvent: Boolean): ScorecardEntryPlayer {
        // The Int id is passed as text, for example 7 becomes "7", and the name depends on the
        // isEvent argument.
        return ScorecardEntryPlayer(
            id = "$id",
            isMain = isMain,
            name = nameFor(isEvent),
            username = atUsername,
            imageFileOrUrl = imageFileOrUrl,
            startingScore = startingScore,
            statsTrackingDefault = statsTrackingDefault,
            division = division,
            scoringModeDefault = scoringModeDefault,
            eventRegistrantId = null,
            null
        )
    }

}
