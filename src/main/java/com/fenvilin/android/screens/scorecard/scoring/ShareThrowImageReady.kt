/*
 * A callback that takes a rendered bitmap of the current hole and sends it, with six caption
 * lines, as a ShareScorecardImage on shareImageEvents. It looks up the current hole in the current
 * scorecard entry. It then builds the text from the hole info, the stroke count with its relative
 * score, the first and last throw distances, the player and event titles, and the date with the
 * course name.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.graphics.Bitmap
import android.text.TextUtils
import com.fenvilin.android.ui.scorecard.RelativeScoreType
import dates.DateFormatter
import formatters.ScoreFormatter
import java.util.Locale
import scoringevents.ScoringShareContext
import scoringevents.ShareScorecardImage

private class ShareThrowImageReady(private val fragment: ScoringFragment) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val model = fragment.viewModel
        // If the hole number, the entry or a matching hole is missing, the call ends without
        // sending anything.
        val holeNumber = model.currentHoleNumber() ?: return
        val entry = model.currentScorecardEntry() ?: return
        val scorecardHole = entry.holes.find { it.holeData.number == holeNumber } ?: return

        // shareContext must be a ScoringShareContext here, because the cast throws otherwise.
        val shareContext = model.shareContext as ScoringShareContext
        // This line holds the hole name, the uppercased title, the par and the formatted distance,
        // and a null distance is formatted as 0.0.
        val text1 = "${scorecardHole.holeInfo.name}    ${shareContext.title.uppercase()} ${scorecardHole.holeInfo.par}    ${
            ScoreFormatter.format(
                scorecardHole.holeInfo.distance ?: 0.0,
                model.resourceProvider.context,
                model.scorecardSettings.scoreFormat
            )
        }"
        val score = scorecardHole.relativeScoreType(null, true)
        // For example, 7 strokes on a par 3 gives a relativeScore of 4. Only TRIPLE_PLUS_BOGEY
        // puts this number into a format string, and every other score type uses its own label.
        val relativeScore =
            scorecardHole.holeData.strokes - scorecardHole.holeInfo.par
        val scoreString = if (score == RelativeScoreType.TRIPLE_PLUS_BOGEY) {
            shareContext.context.getString(
                2131821512,
                relativeScore
            )
        } else {
            score.label(shareContext.context)
        }.uppercase(Locale.getDefault())

        val text2 = "${scorecardHole.holeData.strokes}  |  $scoreString"
        // The hole must have at least one throw, because first() and last() throw on an empty
        // list; with a single throw, text3 and text4 show the same distance.
        val firstThrow = scorecardHole.holeData.throws.first()
        val lastThrow = scorecardHole.holeData.throws.last()
        val text3 =
            shareContext.context.getString(
                2131822562,
                ScoreFormatter.format(
                    firstThrow.distance,
                    model.resourceProvider.context,
                    model.scorecardSettings.scoreFormat
                )
            )
                .uppercase(Locale.getDefault())
        val text4 = shareContext.context.getString(
            2131822565,
            ScoreFormatter.format(
                lastThrow.distance,
                model.resourceProvider.context,
                model.scorecardSettings.scoreFormat
            )
        ).uppercase(Locale.getDefault())
        val text5Players = model.scoringDataHandler.title(model.resourceProvider.context)
        val text5Event = model.scoringDataHandler.subtitle(model.resourceProvider.context)
            .let {
                // TextUtils.isEmpty treats null and "" alike, so an empty subtitle adds nothing;
                // otherwise players "A" and event "B" become "A - B".
                if (!TextUtils.isEmpty(it)) {
                    return@let " - $it"
                } else {
                    ""
                }
            }
        val text5 = text5Players + text5Event
        val text6Date =
            DateFormatter.format(model.scoringDataHandler.scorecard.date)
        val courseName =
            model.scoringDataHandler.courseLayout?.course?.course?.name ?: ""
        // The course uses the same pattern: a missing course name leaves only the formatted date.
        val text6Course = if (!TextUtils.isEmpty(courseName)) ", $courseName" else ""
        val text6 = text6Date + text6Course
        model.shareImageEvents.send(
            ShareScorecardImage(
                bitmap,
                text1,
                text2,
                text3,
                text4,
                text5,
                text6
            )
        )
    }
}
