/*
 * Builds the icon-and-text rows shown as a scorecard's basic details, either from a scoring data
 * handler or directly from a scorecard. Both paths make a course row whose icon follows the
 * scorecard's difficulty and a date row in the short start-date format, with a translucent grey
 * icon colour throughout. Only the handler path can add a third row, filled from the course name
 * the handler returns.
 */
package app.scorecard.details

import android.content.Context
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.utils.date.DateTimeFormatting

object ScorecardBasicDetailsFactory {

    fun fromScoringDataHandler(
        context: Context,
        scoringDataHandler: ScoringDataHandler
    ): ScorecardBasicDetailsState {
        // Difficulty's icon is used when present; a scorecard with no difficulty falls back to a
        // plain circle icon.
        val courseDataRow = scoringDataHandler.scorecard.let { scorecard ->
            ScorecardBasicDetailsRowState(
                iconDrawableRes = scorecard.difficulty?.iconRes ?: R.drawable.ic_baseline_circle,
                iconColorRes = R.color.translucent_grey,
                text = scoringDataHandler.getDisplayName(context)
            )
        }
        val dateRow = ScorecardBasicDetailsRowState(
            iconDrawableRes = R.drawable.ic_event_available,
            iconColorRes = R.color.translucent_grey,
            text = scoringDataHandler.scorecard.formatStartDate(DateTimeFormatting.SHORT)
        )
        // This row exists only when the handler returns a non-null course name; otherwise
        // localeDetailsRowState stays null and the state carries two rows.
        val locationRow = scoringDataHandler.getCourseNameOrDefault(context)?.let {
            ScorecardBasicDetailsRowState(
                iconDrawableRes = R.drawable.ic_location,
                iconColorRes = R.color.translucent_grey,
                text = it
            )
        }
        // The course row goes into locationDetailsRowState and the course-name row into
        // localeDetailsRowState.
        return ScorecardBasicDetailsState(
            locationDetailsRowState = courseDataRow,
            dateDetailsRowState = dateRow,
            localeDetailsRowState = locationRow
        )
    }

    fun fromScorecard(
        scorecard: Scorecard
    ): ScorecardBasicDetailsState {
        return ScorecardBasicDetailsState(
            locationDetailsRowState = scorecard.let {
                // Text falls back in order: course and layout names joined by " - " when courseId
                // is set, else the layout name, else "Custom Layout". For example, courseId set,
                // courseName "Oak" and layoutName "Blue" give "Oak - Blue".
                ScorecardBasicDetailsRowState(
                    iconDrawableRes = it.difficulty?.iconRes ?: R.drawable.ic_baseline_circle,
                    iconColorRes = R.color.translucent_grey,
                    text = it.courseId?.let { _ ->
                        "${it.courseName} - ${it.layoutName}"
                    } ?: it.layoutName ?: "Custom Layout"
                )
            },
            dateDetailsRowState = ScorecardBasicDetailsRowState(
                iconDrawableRes = R.drawable.ic_event_available,
                iconColorRes = R.color.translucent_grey,
                text = scorecard.formatStartDate(DateTimeFormatting.SHORT)
            ),
            localeDetailsRowState = null
        )
    }
}
