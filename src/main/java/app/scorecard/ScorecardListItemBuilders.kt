/*
 * Builds the scorecard list's item state from a ScorecardDataWrapper. buildWrappedListItem picks
 * one background type, gets the header from createItemState, adds the details, photo and event
 * labels, and picks one of three player sections, each filled by mapScorecardDataWrapper.
 * createItemState decides which header badges show from the entry's scoring mode, the scorecard's
 * live and locked flags and the account's Pro or trial status. Here the celebration parts and the
 * tee-time row are always null.
 */
package app.scorecard

import android.content.Context
import app.leaderboard.EventBorderedRoundLabelState
import app.scorecard.details.ScorecardBasicDetailsFactory
import app.scorecard.details.ScorecardBasicDetailsRowState
import app.scorecard.labels.ScorecardCelebrationCountLabelState
import app.scorecard.labels.ScorecardCelebrationFooterState
import app.scorecard.labels.ScorecardPhotoCountLabelState
import app.scorecard.rating.buildRatingState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.ScorecardListItemState.BgType
import app.ui.state.PlayerIdentity
import com.fenvilin.udiscwearlibrary.formatRelativeScore

// The scorecard list's item builders (ScorecardListItems.kt holds the composables that draw them).

fun buildWrappedListItem(
    context: Context,
    accountHandler: AccountHandler,
    scorecardDataWrapper: ScorecardDataWrapper,
): ScorecardListItemState {

    val scorecard = scorecardDataWrapper.scorecard
    // Having an event listing id is what makes this an event scorecard; the flag gates the
    // ACTIVITY background, the event label and the event players section.
    val isEventScorecard = scorecard.eventListingId != null
    // As buildListItem works it out: a finished scorecard is FINISHED even if live or in activity
    // mode, ACTIVITY applies only outside events, and anything else that is not live is FINISHED.
    // The same value feeds the card border and the activity-mode avatar backgrounds.
    val background = if (scorecard.isFinished) {
        BgType.FINISHED
    } else if (scorecardDataWrapper.isActivityOnly() && !isEventScorecard) {
        BgType.ACTIVITY
    } else if (scorecard.isLive()) {
        BgType.LIVE
    } else {
        BgType.FINISHED
    }
    val scorecardId = scorecard.id

    // With isEventAndNotStarting false, the excluded-from-stats badge depends only on the entry's
    // profile flag and activity mode.
    val headerState = createItemState(
        context = context,
        accountHandler = accountHandler,
        entry = scorecardDataWrapper.firstActiveEntry?.scorecardEntry,
        helper = scorecardDataWrapper,
        scorecard = scorecard,
        isEventAndNotStarting = false
    )

    // The left and middle rows are the existing scorecard details ("course - layout", else the
    // layout name, else "Custom Layout"; the short start date). The right-hand row comes from the
    // course location and is left out entirely when the location is null.
    val ownerId = scorecardDataWrapper.courseLayoutDataWrapper?.courseDataWrapper?.course?.locationText
    // copy keeps the factory's left and middle rows and replaces only the locale row.
    val basicDetailsState = ScorecardBasicDetailsFactory.fromScorecard(scorecard).copy(
        localeDetailsRowState = if (ownerId != null) ScorecardBasicDetailsRowState(
            R.drawable.ic_community_filled_big,
            ownerId,
            R.color.text_placeholder
        ) else null
    )

    // A scorecard without photos gets no label at all rather than a count of zero.
    val photosState = if (scorecardDataWrapper.photos.isEmpty()) null
    else ScorecardPhotoCountLabelState(scorecardDataWrapper.photos.size)

    // The scorecard holds no celebrations, so neither the count label nor the footer is shown.
    val celebrationFooterState: ScorecardCelebrationCountLabelState? = null

    val eventName = scorecard.eventTitle
    val roundNum = scorecard.eventRoundIndex
    // The event label needs both an event listing id and a title; a missing round index keeps the
    // label but drops its round tag.
    val eventCourse = if (isEventScorecard && eventName != null) {
        val eventRoundLabelState = if (roundNum != null) {
            // Round indices are zero-based, so index 0 is labelled as round 1.
            EventBorderedRoundLabelState(context.getString(R.string.round_with_num, roundNum + 1))
        } else null
        // The handicap flag is set when any entry has an event handicap.
        ScorecardListEventLabelState(eventName, eventRoundLabelState, scorecardDataWrapper.scorecardEntryDataWrappers.any { it.scorecardEntry.eventHandicap != null })
    } else null

    // The scorecard holds no tee time, so the tee time details row is not shown.
    val details: ScorecardListEventTeeTimeDetailsState? = null

    // When there is no first active entry, the section is activity mode only if every entry is in
    // activity mode, which also holds for a scorecard with no entries.
    val special = scorecardDataWrapper.firstActiveEntry?.scorecardEntry
    // Live event scorecards always get the event section, ahead of any activity-mode check.
    val playersSectionTypeState = if (isEventScorecard && scorecard.isLive()) {
        val entries = mapScorecardDataWrapper(scorecardDataWrapper)
        EventState(
            entries,
        )
    } else if (special?.scoringMode == ScoringMode.ACTIVITY
        || (special == null && scorecardDataWrapper.scorecardEntryDataWrappers.all { it.scorecardEntry.scoringMode == ScoringMode.ACTIVITY })
    ) {
        val entries = mapScorecardDataWrapper(scorecardDataWrapper)
        val listSize = scorecardDataWrapper.scorecardEntryDataWrappers
        // The team text counts entries, not players, and shows only when some entry has more than
        // one player.
        val teamsText = if (listSize.any { it.hasMultiplePlayers() }) {
            context.resources.getQuantityString(R.plurals.team_plural, listSize.size, listSize.size)
        } else null
        val isEvent = isEventScorecard
        // Up to three entries are named in full. With four or more, the first three are named and
        // the count beyond them is both the plural quantity and the last argument: six entries
        // pass 3.
        val playersText = when (listSize.size) {
            0 -> ""
            1 -> listSize[0].getDisplayName(isEvent).orEmpty()
            2 -> context.getString(R.string.two_names, listSize[0].getDisplayName(isEvent), listSize[1].getDisplayName(isEvent))
            3 -> context.getString(R.string.three_names, listSize[0].getDisplayName(isEvent), listSize[1].getDisplayName(isEvent), listSize[2].getDisplayName(isEvent))
            else -> context.resources.getQuantityString(R.plurals.eight_or_more_names, listSize.size - 3, listSize[0].getDisplayName(isEvent), listSize[1].getDisplayName(isEvent), listSize[2].getDisplayName(isEvent), listSize.size - 3)
        }
        ActivityModeState(
            entries,
            teamsText,
            playersText,
            background
        )
    } else {
        val entries = mapScorecardDataWrapper(scorecardDataWrapper)
        ScoringModeState(
            entries,
        )
    }

    val listItemState = ScorecardListPlayersSectionState(playersSectionTypeState)

    val celebrationState: ScorecardCelebrationFooterState? = null

    return ScorecardListItemState(
        scorecardId,
        headerState,
        basicDetailsState,
        photosState,
        celebrationFooterState,
        eventCourse,
        details,
        listItemState,
        celebrationState,
        bgType = background
    )
}

/**
 * Activity mode hides the excluded-from-stats badge, the live label and the round rating, and
 * shows its own activity label instead, which carries whether the scorecard is live.
 */
fun createItemState(
    context: Context,
    accountHandler: AccountHandler,
    entry: ScorecardEntry?,
    helper: ScorecardListItemHelper,
    scorecard: Scorecard,
    isEventAndNotStarting: Boolean,
): ScorecardListHeaderState {
    // A null entry gives false here, so a header without an entry is treated as scoring mode.
    val showRating = entry?.scoringMode == ScoringMode.ACTIVITY
    // A round rating appears only for Pro or trial accounts, outside activity mode, once the entry
    // has a rating and the scorecard is not live. A locked live scorecard shows the lock but not
    // the live label.
    return ScorecardListHeaderState(
        scorecardName = helper.getDisplayName(context),
        showExcludedFromStats = !isEventAndNotStarting && entry?.includeInProfile == false && !showRating,
        showLiveLabel = scorecard.isLive() && !scorecard.isLocked && !showRating,
        showLocked = scorecard.isLocked,
        activityModeLabelState = if (showRating) ActivityModeLabelState(scorecard.isLive()) else null,
        roundRatingState = if ((accountHandler.isPro() || accountHandler.isTrialActive()) && !showRating && entry?.roundRating != null && !scorecard.isLive()) buildRatingState(accountHandler, entry, false) else null
    )
}

/**
 * Keeps the order of entriesByRelativeScore. Each row takes the first player's image. For
 * scoring-mode entries with a positive total, the row also shows the relative score with the total
 * in brackets: relative text R and a total of 57 give "R (57)".
 */
fun mapScorecardDataWrapper(scorecardDataWrapper: ScorecardDataWrapper): ArrayList<PlayerState> {
    val entries = ArrayList<PlayerState>()
    val entries2  =  scorecardDataWrapper.entriesByRelativeScore

    for (entry  in entries2) {
        entries.add(
            PlayerState(
                playerImageState = PlayerIdentity(entry.players.firstOrNull()?.imageFileOrUrl),
                name = entry.getDisplayNameLines(false).orEmpty(),
                score = if(entry.scorecardEntry.totalScore > 0 && entry.scorecardEntry.scoringMode != ScoringMode.ACTIVITY)
                    "%s (%d)".format(
                        entry.scorecardEntry.formattedTotalRelativeScoreWithStart,
                        entry.scorecardEntry.totalScore
                    ) else null,
                handicapStartingScore = if(entry.scorecardEntry.eventHandicap != null){
                    // An event handicap that is not AVAILABLE shows a dash, so every entry with a
                    // handicap fills the column; entries without one get null.
                    if(entry.scorecardEntry.eventHandicap!!.status == ScorecardEntry.Handicap.Status.AVAILABLE)
                        entry.scorecardEntry.eventHandicap!!.startingScore.formatRelativeScore()
                    else "—"
                } else{
                    null
                },
                isActivityMode = entry.isActivity()
            )
        )
       }
    return entries
}
