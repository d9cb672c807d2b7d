package layouts

import android.content.Context
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import course.layout.state.Available
import course.layout.state.AvailableState2
import course.layout.state.CourseLayoutViews
import course.layout.state.LayoutDetailsRowState
import com.regasoftware.fenvilin.R
import formatting.formatToDistances
import kotlin.math.roundToInt

// The scoring average cases CourseDetailsViewModel shows besides course.layout.state.AvailableState2 (a value).

/** Scoring averages need Pro (and a course and layout that have them). */
data object ScoringAverageLocked : CourseLayoutViews()

/** Scoring averages are on but the layout has none stored. */
data object ScoringAverageUnavailable : CourseLayoutViews()

/** The difficulty and scoring average states of a layout card, shared by the layout cards and the finalize screen. */
object LayoutDetailState {
    /** The layout's difficulty with its label, or null when the layout has no difficulty. */
    @Suppress("UNUSED_PARAMETER")
    fun difficultyState(context: Context, course: Course?, layout: CourseLayout, showLabel: Boolean): CourseLayoutViews? =
        layout.difficulty?.let { Available(it, context.getString(it.stringRes)) }

    /**
     * Locked without Pro or a course; unavailable when the layout has no global average; else the
     * rounded average and its score relative to the layout's par.
     */
    fun scoringAverageState(accountHandler: AccountHandler, layoutWrapper: CourseLayoutDataWrapper): CourseLayoutViews {
        if (!accountHandler.isPro() || layoutWrapper.courseDataWrapper?.course == null) return ScoringAverageLocked
        val average = layoutWrapper.courseLayout.globalAverage ?: return ScoringAverageUnavailable
        return AvailableState2(average.roundToInt(), average.roundToInt() - layoutWrapper.totalPar, accountHandler.isTrialActive())
    }

    /** A layout stats card's own actions: none beyond the card's play button. */
    val defaultActions: Any? = null

    /**
     * The layout card's details row: classic or smart, its difficulty, its typical play time and its
     * full length. The layout holds no elevation to show.
     */
    @Suppress("UNUSED_PARAMETER")
    fun locationState(context: Context, layoutWrapper: CourseLayoutDataWrapper, useImperialDistance: Boolean, useImperialLength: Boolean): LayoutDetailsRowState {
        val layout = layoutWrapper.courseLayout
        val minutes = layout.averageTime?.roundToInt()
        return LayoutDetailsRowState(
            layout.type != CourseLayout.Type.SMART,
            difficultyState(context, layoutWrapper.courseDataWrapper?.course, layout, false),
            minutes?.let { context.getString(R.string.duration_hours_and_minutes, (it / 60).toString(), (it % 60).toString()) },
            layoutWrapper.getTotalDistance(false).toDouble().formatToDistances(context, true, !useImperialLength),
            null,
        )
    }
}
