/*
 * Handles one-argument scoring-screen callbacks on the ScoringViewModel, with the branch chosen by
 * the fixed index i and p1 cast to that branch's type. Most branches set a view model field and
 * call updateState, or send a navigation event. The last branch acts as a formatter and returns
 * the entry's display name instead of Unit. The bitmap branch passes the map image to
 * onShareRequested, which builds the text lines of a hole share card from the active entry's
 * current hole and sends the card on shareCardChannel.
 */
package app.scoring2

import app.callbacks.ValueCallback
import android.graphics.Bitmap
import android.text.TextUtils
import app.ui.helpers.ListUtils
import app.compose.screens2.mapPlayerEntries
import app.date.DateFormatter
import vellatec.VellaTecBottomSheetState
import app.stores.filters.SharedUtils
import com.google.android.gms.maps.model.LatLng
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import java.util.Locale

internal class ScoringUnaryCallback(
    private val sm: ScoringViewModel,
    private val i: Int
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> { sm.mapState = null; sm.updateState() }
            1 -> sm.eventChannel.send(ScoringEvent.NavigateToCreateAccount(p1 as MixpanelEventSource))
            2 -> sm.eventChannel.send(ScoringEvent.NavigateToLogIn(p1 as MixpanelEventSource))
            // The tips state is cleared and redrawn before navigating. p1 must be a numeric
            // string, because toInt throws NumberFormatException otherwise.
            3 -> { val playerId = p1 as String; sm.scoringTipsState = null; sm.updateState(); sm.eventChannel.send(ScoringEvent.ToViewPlayer(playerId.toInt())) }
            // An id with no matching entry sets scoringTipsState to null.
            4 -> { val id = (p1 as String).toInt(); sm.scoringTipsState = sm.scoringDataHandler.scorecardEntryDataWrappers.firstOrNull { it.scorecardEntry.id == id }?.let { mapPlayerEntries(sm.scoringDataHandler, it) }; sm.updateState() }
            5 -> { sm.mapZoomLevel = p1 as ScoringMapZoomControlState.ZoomLevel; sm.updateState() }
            // Map taps are ignored unless the handler is in SCORING mode.
            6 -> { val latLng = p1 as LatLng; if (sm.scoringDataHandler.scoringMode == ScoringMode.SCORING) { sm.onMapTapped(latLng) } }
            7 -> { sm.pendingHoleIndex = p1 as Int; sm.updateState() }
            8 -> { onShareRequested(p1 as Bitmap) }
            9 -> {
                val editMode = p1 as Boolean
                // editMode only picks the analytics source: SCORING_MENU when true, SCORING_PAGE
                // when false.
                sm.scoringParams = VellaTecBottomSheetState(
                    sm.scoringDataHandler,
                    sm.currentHoleNumber,
                    if (editMode) MixpanelEventSource.SCORING_MENU else MixpanelEventSource.SCORING_PAGE
                )
                sm.updateState()
            }
            10 -> sm.eventChannel.send(ScoringEvent.OpenImage(p1 as String))
            else -> {
                // Unlike the other branches, this one returns the name itself, using short names
                // when the scorecard asks for them.
                val displayName = (p1 as ScorecardEntryDataWrapper).getDisplayName(sm.scoringDataHandler.scorecard.usesShortNames())
                // The default "Discer" name is shown as "Disker"
                return if (displayName == "Discer") "Disker" else displayName
            }
        }
        return Unit
    }

    /**
     * Returns without sending if there is no current hole number, no active entry, or no hole in
     * that entry with the current number.
     */
    private fun onShareRequested(mapBmp: Bitmap) {
        val c = sm.contextWrapper.context
        val holeNum = sm.currentHoleNumber ?: return
        val entry = sm.activeEntry ?: return
        val holeDataWrapper = entry.holes.firstOrNull { it.scorecardHole.holeNumber == holeNum } ?: return
        val r = sm.resourceWrapper as ScorecardStrings
        val context = r.context
        val name = holeDataWrapper.scorecardLayoutHole.name
        // The hole label is upper-cased with Locale.ROOT, while the score and distance texts below
        // use the default locale.
        val holeTxt = r.holeLabel.uppercase(Locale.ROOT)
        val par = holeDataWrapper.scorecardLayoutHole.par
        // A hole with no distance is formatted as 0.0.
        val distance = SharedUtils.formatDistanceLabel(holeDataWrapper.scorecardLayoutHole.distance ?: 0.0, c, sm.scorecardSettingsWrapper.isImperial)
        // Parts are joined with four spaces; for example, name "7", label "Hole" and par 3 give "7
        // HOLE 3    " followed by the distance.
        val title = "$name    $holeTxt $par    $distance"
        val relativeScoreType = holeDataWrapper.getRelativeScoreType(null, true)
        // Score minus par, e.g. 7 on a par 3 gives 4; it is used only in the triple-plus-bogey
        // label.
        val strokesOverPar = holeDataWrapper.scorecardHole.score - holeDataWrapper.scorecardLayoutHole.par
        val score = if (relativeScoreType == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
            // Label for scores three or more over par, showing the strokes over par
            context.getString(2131886926, strokesOverPar).uppercase(Locale.getDefault())
        } else {
            relativeScoreType.getLabel(context).uppercase(Locale.getDefault())
        }
        // For example, a score of 4 gives "4  |  " followed by the upper-cased label.
        val scoreLabel = "${holeDataWrapper.scorecardHole.score}  |  $score"
        // The first throw's distance feeds the out line and the last throw's feeds the in line, so
        // a single throw supplies both.
        val firstThrow = ListUtils.first(holeDataWrapper.scorecardHole.throws)
        val lastThrow = ListUtils.last(holeDataWrapper.scorecardHole.throws)
        val outFeet = SharedUtils.formatDistanceLabel(firstThrow.distance, c, sm.scorecardSettingsWrapper.isImperial)
        val feetOut = context.getString(R.string.upperCaseFeetOut, outFeet).uppercase(Locale.getDefault())
        val feetIn = SharedUtils.formatDistanceLabel(lastThrow.distance, c, sm.scorecardSettingsWrapper.isImperial)
        val feetInText = context.getString(R.string.upperCaseFeetIn, feetIn).uppercase(Locale.getDefault())

        val courseName = sm.scoringDataHandler.getCourseName(c)
        val layoutName = sm.scoringDataHandler.getLayoutName(c)
        // The layout name is appended after " - " only when it is non-empty, e.g. "Course -
        // Layout"; otherwise the course name stands alone.
        val title1 = "$courseName${if (!TextUtils.isEmpty(layoutName)) " - $layoutName" else ""}"

        val dateFormatted = DateFormatter.formatShortDate(sm.scoringDataHandler.scorecard.date)
        val courseName1 =
            sm.scoringDataHandler.courseLayoutDataWrapper?.courseDataWrapper?.course?.name ?: ""
        // The subtitle is the short date alone, or the date followed by ", " and the course name
        // when one exists.
        val courseNameFormatted = if (TextUtils.isEmpty(courseName1)) "" else ", $courseName1"
        val subtitle = "$dateFormatted$courseNameFormatted"

        // The card's values are passed by position, so this order must match the
        // ScorecardShareCard parameters.
        sm.shareCardChannel.send(
            ScoringData.ScorecardShareCard(
                mapBmp,
                title,
                scoreLabel,
                feetOut,
                feetInText,
                title1,
                subtitle
            )
        )
    }
}
