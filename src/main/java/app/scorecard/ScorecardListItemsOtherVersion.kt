/*
 * Builds a scorecard list item from ScorecardListItemData, with the user's own entry in the role
 * of the first active entry. The header comes from createItemState with isEventAndNotStarting
 * true, so the excluded-from-stats badge never shows. It shares its item state types with
 * buildWrappedListItem but also fills the celebration footer, the celebration state and, through
 * buildDetails, a tee-time row for event scorecards not yet started. Player rows come from
 * buildPlayers.
 */
package app.scorecard

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.date.formatTeeTime
import app.leaderboard.EventBorderedRoundLabel
import app.leaderboard.EventBorderedRoundLabelState
import app.scorecard.details.ScorecardBasicDetailsRowState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.labels.CelebrationFooter
import app.scorecard.labels.ScorecardCelebrationFooterState
import app.scorecard.labels.ScorecardCelebrationState
import app.scorecard.labels.ScorecardPhotoCountLabelState
import app.scorecard.labels.buildCelebrationState
import app.scorecard.rating.RoundRatingPillbox
import app.scorecard.rating.roundRatingPillboxState
import app.theme2.LocalThemeColors
import app.theme2.labelMini
import app.theme2.labelRegular
import app.theme2.labelXsmall
import app.theme2.titleSmallStrong
import app.ui.course.IconBadge
import app.ui.icons.LiveDot
import app.ui.icons.LockIcon
import app.ui.players.MultiPlayerPhotoView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.helpers.ScorecardListItemHelper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import app.scorecard.ScorecardListItemState.BgType
import com.fenvilin.android.utils.date.DateTimeFormatting
import kotlinx.datetime.TimeZone
import java.time.format.TextStyle
import java.util.Locale

// List item builders on ScorecardListItemData (the scorecard list builds its items with buildWrappedListItem,
// ScorecardListItemBuilders.kt).

fun buildListItem(
    context: Context,
    accountHandler: AccountHandler,
    scorecardData: ScorecardListItemData
): ScorecardListItemState {

    val course = scorecardData.course

    val entryData = scorecardData.entries

    val scorecard = scorecardData.scorecard

    // True if the user's entry is in activity mode, or if every entry is, which also holds with no
    // entries. Unlike the players section below, the second test does not need the user's entry to
    // be missing.
    val activityMode = scorecardData.getUserEntry()?.entry?.getScoringMode() == ScoringMode.ACTIVITY ||
        entryData.all { it.entry.getScoringMode() == ScoringMode.ACTIVITY }

    // Completion wins over everything, and activity beats live only outside events. A scorecard
    // that is not completed, activity or live still gets FINISHED. For example, a live event
    // scorecard in activity mode is LIVE.
    val background = if (scorecard.isCompleted()) {
        BgType.FINISHED
    } else if (activityMode && !scorecard.isEventScorecard()) {
        BgType.ACTIVITY
    } else if (scorecard.isLive()) {
        BgType.LIVE
    } else {
        BgType.FINISHED
    }

    val scorecardId = scorecard.getId()

    // isEventAndNotStarting true hides the excluded-from-stats badge whatever the entry's profile
    // flag says.
    val headerState = createItemState(
        context = context,
        accountHandler = accountHandler,
        entry = scorecardData.getUserEntry()?.entry,
        helper = scorecardData,
        scorecard = scorecard,
        isEventAndNotStarting = true
    )

    // The difficulty supplies icon and tint when set, else a score icon with placeholder tint.
    // With a non-empty course id the text is course name, dash, layout name; otherwise it is the
    // layout name, or Custom Layout when that is missing.
    val basicDetailsLeft = ScorecardBasicDetailsRowState(
        iconId = scorecard.getDifficulty()?.getIconRes() ?: R.drawable.ic_sports_score_small,
        tintId = scorecard.getDifficulty()?.getColorRes() ?: R.color.text_placeholder,
        txt = if (!scorecard.getCourseId()
                .isNullOrEmpty()
        ) "${scorecard.getCourseName()} - ${scorecard.getLayoutName()}"
        else scorecard.getLayoutName() ?: "Custom Layout"
    )

    val basicDetailsMid = ScorecardBasicDetailsRowState(
        iconId = R.drawable.ic_calendar,
        tintId = R.color.text_placeholder,
        txt = scorecard.getFormattedDate(DateTimeFormatting.SHORT)
    )

    // The right-hand row appears only when both the course and its location are known.
    val ownerId = course?.getLocation()
    val basicDetailsRight =
        if (ownerId != null) ScorecardBasicDetailsRowState(
            R.drawable.ic_community_filled_big,
            R.color.text_placeholder,
            ownerId
        ) else null

    val basicDetailsState = ScorecardBasicDetailsState(
        basicDetailsLeft,
        basicDetailsMid,
        basicDetailsRight
    )

    val photosState = if (scorecardData.photos.isEmpty()) null
    else ScorecardPhotoCountLabelState(scorecardData.photos.size)

    // The footer needs more than one celebration and visible celebrations; a single celebration
    // gives no footer.
    val celebrationFooterState = if (scorecard.getCelebrations().size > 1 &&
        scorecard.getCelebrationVisibility() == ScorecardCelebration.Visibility.VISIBLE
    )
        ScorecardCelebrationFooterState(scorecard.getCelebrations().size) else null

    val eventName = scorecard.getEventName()
    val roundNum = scorecard.getRoundIndex()

    val eventCourse = if (scorecard.isEventScorecard() && eventName != null) {
        val eventRoundLabelState = if (roundNum != null) {
            EventBorderedRoundLabelState(context.getString(R.string.round_with_num, roundNum + 1))
        } else null
        // The handicap flag is set when any entry carries a handicap.
        ScorecardListEventLabelState(
            eventName,
            eventRoundLabelState,
            entryData.any { it.entry.getHandicap() != null })
    } else null

    // The course's time zone id goes to buildDetails, which uses it to format the tee time and to
    // name the zone.
    val details = buildDetails(context, scorecard, scorecardData, course?.getTimeZoneId())
    val special = scorecardData.getUserEntry()?.entry
    // Live event scorecards always show event rows. Otherwise the user's entry decides activity
    // mode, and with no user entry every entry must be in activity mode.
    val playersSectionTypeState = if (scorecard.isEventScorecard() && scorecard.isLive()) {
        val entries = buildPlayers(scorecardData)
        EventState(
            entries,
        )
    } else if (special?.getScoringMode() == ScoringMode.ACTIVITY
        || (special == null && entryData.all { it.entry.getScoringMode() == ScoringMode.ACTIVITY })
    ) {
        val entries = buildPlayers(scorecardData)
        // Teams are counted by entries and shown only when some entry has more than one player.
        val teamsText = if (entryData.any { it.players.size > 1 }) {
            context.resources.getQuantityString(R.plurals.team_plural, entryData.size, entryData.size)
        } else null
        val isEvent = scorecard.isEventScorecard()
        // With four or more entries the first three are named and the rest is passed as a count:
        // seven entries give 4.
        val playersText = when (entryData.size) {
            0 -> ""
            1 -> entryData[0].getDisplayName(isEvent)
            2 -> context.getString(R.string.two_names, entryData[0].getDisplayName(isEvent), entryData[1].getDisplayName(isEvent))
            3 -> context.getString(R.string.three_names, entryData[0].getDisplayName(isEvent), entryData[1].getDisplayName(isEvent), entryData[2].getDisplayName(isEvent))
            else -> context.resources.getQuantityString(R.plurals.eight_or_more_names, entryData.size - 3, entryData[0].getDisplayName(isEvent), entryData[1].getDisplayName(isEvent), entryData[2].getDisplayName(isEvent), entryData.size - 3)
        }
        ActivityModeState(
            entries,
            teamsText,
            playersText,
            background
        )
    } else {
        val entries = buildPlayers(scorecardData)
        ScoringModeState(
            entries,
        )
    }

    val listItemState = ScorecardListPlayersSectionState(playersSectionTypeState)

    // Built for every item whatever the footer's condition; buildCelebrationState decides what it
    // holds from the scorecard and the two flags.
    val celebrationState = buildCelebrationState(
        scorecard,
        true,
        false
    )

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
        backgroundType = background,
    )
}

/**
 * Gives the tee-time row only for an event scorecard that is neither completed nor started, and
 * null for every other scorecard.
 */
fun buildDetails(
    context: Context,
    scorecard: Scorecard,
    helper: ScorecardListItemHelper,
    startTime: String?
): ScorecardListEventTeeTimeDetailsState? {
    return if (!scorecard.isCompleted() && scorecard.isEventScorecard() && !helper.isStarted()) {
        // The localized tee-time text, a space, then the short display name of the startTime zone,
        // which is empty when no zone id is known. TimeZone.of throws for an id it cannot resolve.
        val dateText =
            "${context.getString(
                R.string.scorecard_date_details_card_date_text,
                formatTeeTime(startTime, scorecard.getTeeTime())
            )} ${
                if (startTime != null)
                    TimeZone.of(startTime).zoneId.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ) else ""
            }"
        val courseName = context.getString(R.string.hole_num_dot, helper.getStartingHole())
        // The row text joins the date text and the starting hole label with a dash.
        val msg = "$dateText - $courseName"

        ScorecardListEventTeeTimeDetailsState(txt = msg)
    } else {
        null
    }
}
