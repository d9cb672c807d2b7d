package app.scorecard

import android.content.Context
import app.date.DateFormatter
import app.leaderboard.EventBorderedRoundLabelState
import app.scorecard.details.ScorecardBasicDetailsRowState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.labels.ScorecardPhotoCountLabelState
import app.scorecard.rating.roundRatingPillboxState
import app.ui.state.PlayerIdentity
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.ScorecardListItemState.BgType
import com.fenvilin.udiscwearlibrary.formatRelativeScore

// --- BUILDING STATE --- (moved out of ScorecardListItems.kt, whose composables show it)
fun buildWrappedListItem(
    context: Context,
    accountHandler: AccountHandler,
    scorecardDataWrapper: ScorecardDataWrapper,
): ScorecardListItemState {

    val scorecard = scorecardDataWrapper.scorecard
    // Finished beats everything, and an activity-only card without scores beats live. The same
    // value feeds the card border and the activity-mode avatar backgrounds.
    val background = when {
        scorecard.isFinished -> BgType.FINISHED
        !scorecardDataWrapper.hasScores() && scorecardDataWrapper.isActivityOnly() -> BgType.ACTIVITY
        scorecard.isLive() -> BgType.LIVE
        else -> BgType.FINISHED
    }
    val scorecardId = scorecard.id

    // Passing false lets the header show the excluded-from-stats icon when the user's entry is not
    // counted in stats.
    val headerState = createItemState(
        context = context,
        accountHandler = accountHandler,
        entry = scorecardDataWrapper.firstActiveEntry?.scorecardEntry,
        helper = scorecardDataWrapper,
        scorecard = scorecard,
        isEventAndNotStarting = false
    )

    // The text is "course - layout" when a course id is present, otherwise the layout name,
    // otherwise "Custom Layout". Without a difficulty, the generic score icon is used.
    val basicDetailsLeft = ScorecardBasicDetailsRowState(
        iconDrawableRes = scorecard.difficulty?.getIconRes() ?: R.drawable.ic_sports_score_small,
        text = if (scorecard.courseId != null) "${scorecard.courseName} - ${scorecard.layoutName}"
        else scorecard.layoutName ?: "Custom Layout",
        iconColorRes = R.color.text_placeholder
    )

    val basicDetailsMid = ScorecardBasicDetailsRowState(
        iconDrawableRes = R.drawable.ic_calendar,
        text = DateFormatter.formatShortDate(scorecard.startDate),
        iconColorRes = R.color.text_placeholder
    )

    // The right-hand detail row comes from the course location and is left out entirely when the
    // location is empty.
    val ownerId = scorecardDataWrapper.getCourseLocation().ifEmpty { null }
    val basicDetailsRight =
        if (ownerId != null) ScorecardBasicDetailsRowState(
            R.drawable.ic_community_filled_big,
            ownerId,
            R.color.text_placeholder
        ) else null

    val basicDetailsState = ScorecardBasicDetailsState(
        basicDetailsLeft,
        basicDetailsMid,
        basicDetailsRight
    )

    // The photo count label exists only when there is at least one photo; zero photos gives null
    // rather than a "0" label.
    val photosState = if (scorecardDataWrapper.photos.isEmpty()) null
    else ScorecardPhotoCountLabelState(scorecardDataWrapper.photos.size)

    // eventCourse is set only for event scorecards that have an event name; an event without a
    // name gets no label row.
    val eventName = scorecard.eventTitle
    val roundNum = scorecard.eventRoundIndex
    val eventCourse = if (scorecard.eventListingId != null && eventName != null) {
        val eventRoundLabelState = if (roundNum != null) {
            // The round index is zero-based, so index 0 is shown as round 1 and index 2 as round
            // 3.
            EventBorderedRoundLabelState(context.getString(R.string.round_with_num, roundNum + 1))
        } else null
        ScorecardListEventLabelState(eventName, eventRoundLabelState, scorecardDataWrapper.scorecardEntryDataWrappers.any { it.scorecardEntry.eventHandicap != null })
    } else null

    val special = scorecardDataWrapper.firstActiveEntry?.scorecardEntry
    // A live event always gets the event layout, even when the user's entry is in activity mode.
    val playersSectionTypeState = if (scorecard.eventListingId != null && scorecard.isLive()) {
        val entries = mapScorecardDataWrapper(scorecardDataWrapper)
        EventState(
            entries,
        )
    } else if (special?.scoringMode == ScoringMode.ACTIVITY
        || (special == null && scorecardDataWrapper.scorecardEntryDataWrappers.all { it.scorecardEntry.scoringMode == ScoringMode.ACTIVITY })
    ) {
        val entries = mapScorecardDataWrapper(scorecardDataWrapper)
        val listSize = scorecardDataWrapper.scorecardEntryDataWrappers
        // The teams line counts every entry once any entry is a team, so 3 entries with one team
        // reads as the plural for 3.
        val teamsText = if (listSize.any { it.hasMultiplePlayers() }) {
            context.resources.getQuantityString(R.plurals.team_plural, listSize.size, listSize.size)
        } else null
        val isEvent = scorecard.eventListingId != null
        // Up to three entries are named directly. Beyond that, the first three are named and the
        // rest counted, so 5 entries name three and pass 2 as both the plural quantity and the
        // count.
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

    // This version's scorecard holds no tee time and no celebrations: no tee time row, no
    // celebration label or footer.
    return ScorecardListItemState(
        scorecardId,
        headerState,
        basicDetailsState,
        photosState,
        null,
        eventCourse,
        null,
        listItemState,
        null,
        bgType = background
    )
}

/**
 * Activity mode, taken only from the user's entry, replaces the live dot, the stats icon and the
 * rating pillbox with the activity label.
 */
fun createItemState(
    context: Context,
    accountHandler: AccountHandler,
    entry: ScorecardEntry?,
    helper: ScorecardListItemHelper,
    scorecard: Scorecard,
    isEventAndNotStarting: Boolean,
): ScorecardListHeaderState {
    val showRating = entry?.scoringMode == ScoringMode.ACTIVITY
    // The live dot is hidden on locked scorecards, while the lock icon depends only on the lock.
    // The rating pillbox needs a non-activity entry with a rating and a scorecard that is not live.
    return ScorecardListHeaderState(
        scorecardName = helper.getDisplayName(context),
        showExcludedFromStats = !isEventAndNotStarting && entry?.includeInProfile == false && !showRating,
        showLiveLabel = scorecard.isLive() && !scorecard.isLocked && !showRating,
        showLocked = scorecard.isLocked,
        activityModeLabelState = if (showRating) ActivityModeLabelState(scorecard.isLive()) else null,
        roundRatingState = if (!showRating && entry != null && !scorecard.isLive()) roundRatingPillboxState(accountHandler, entry, false) else null
    )
}

/**
 * Same PlayerState shape, ordered by entriesByRelativeScore instead of EntryComparator. An empty
 * wrapper gives an empty list.
 */
fun mapScorecardDataWrapper(scorecardDataWrapper: ScorecardDataWrapper): ArrayList<PlayerState> {
    val entries = ArrayList<PlayerState>()
    val entries2  =  scorecardDataWrapper.entriesByRelativeScore

    for (entry  in entries2) {
        // Unlike mapScorecardData, score text is kept here for team-scored cards that show player
        // names.
        entries.add(
            PlayerState(
                playerImageState = PlayerIdentity(entry.players.firstOrNull()?.imageFileOrUrl),
                name = entry.getDisplayNameLines(false).orEmpty(),
                score = if(entry.scorecardEntry.totalScore > 0 && entry.scorecardEntry.scoringMode != ScoringMode.ACTIVITY)
                    "%s (%d)".format(
                        entry.scorecardEntry.displayRelativeScore,
                        entry.scorecardEntry.totalScore
                    ) else null,
                handicapStartingScore = entry.scorecardEntry.eventHandicap?.let {
                    // Null when absent, a dash when not AVAILABLE.
                    if (it.status == ScorecardEntry.Handicap.Status.AVAILABLE) it.startingScore.formatRelativeScore() else "—"
                },
                isActivityMode = entry.isActivity()
            )
        )
       }
    return entries
}
