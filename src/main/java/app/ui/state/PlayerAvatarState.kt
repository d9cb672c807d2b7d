/*
 * Turns registrants, scorecard entries, feed entries and connections into avatar image states.
 * Anything standing for one person becomes a PlayerIdentity built from an image reference, while a
 * team becomes the RoundedTeamImageState made by TeamAvatarState. A team picks its image by
 * whether it has exactly two players and its background colour from an integer index, which each
 * caller derives in its own way.
 */
package app.ui.state

import app.community.CommunityConnection
import app.community.FeedEntry
import app.community.DtoSoloItems
import app.community.Team
import app.events.models.PlayerEntry
import app.events.models.TeamRegistrant
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper

fun RegistrantAvatarState(registrant: PlayerEntry): ImageState {
    // Only a TeamRegistrant gets a team avatar. Its id's hash becomes the colour index, so equal
    // ids give equal colours.
    if (registrant is TeamRegistrant) {
        val hasTwoPlayers =
            registrant.users.size == 2
        return TeamAvatarState(registrant.id.hashCode(), hasTwoPlayers)
    }

    return PlayerIdentity(registrant.identity)
}

fun ScorecardEntryAvatarState(scorecardEntryDataWrapper: ScorecardEntryDataWrapper): ImageState {
    if (scorecardEntryDataWrapper.hasMultiplePlayers()) {
        val hasTwoPlayers =
            scorecardEntryDataWrapper.players.size == 2
        return TeamAvatarState(scorecardEntryDataWrapper.scorecardEntry.startIndex, hasTwoPlayers)
    }

    // With no players, firstOrNull gives null and the identity carries no image.
    return PlayerIdentity(scorecardEntryDataWrapper.players.firstOrNull()?.imageFileOrUrl)
}

fun PlayerOrTeamAvatarState(feedEntry: FeedEntry, index: Int): ImageState {
    val p = feedEntry.postEvents
    // Solo items use their avatar URL, teams use the caller's index for the colour, and any other
    // post event gets an identity with no image.
    return when (p) {
        is DtoSoloItems -> {
            PlayerIdentity(p.avatarUrl)
        }

        is Team -> {
            val hasTwoPlayers =
                p.players.size == 2
            TeamAvatarState(index, hasTwoPlayers)
        }

        else -> PlayerIdentity(null)
    }
}

fun ConnectionAvatarState(connection: CommunityConnection): PlayerIdentity {
    return PlayerIdentity(connection.profileImageUrl)
}

// Drawable and colour resource ids; the colour is picked from the index modulo 5.
fun TeamAvatarState(index: Int, hasTwoPlayers: Boolean): RoundedTeamImageState {
    val imageResId = if (hasTwoPlayers) {
        2131231291
    } else {
        2131230980
    }

    // Kotlin's % keeps the dividend's sign, so a negative index such as -3 from a hash code stays
    // -3 and takes the else colour. An index of 7 gives 2 and the third colour.
    val backgroundColor = when (index % 5) {
        0 -> 2131099694
        1 -> 2131100354
        2 -> 2131099820
        3 -> 2131100434
        4 -> 2131100185
        else -> 2131100350
    }

    return RoundedTeamImageState(
        imageResId,
        backgroundColor
    )
}
