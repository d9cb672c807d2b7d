package layouts

import android.content.Context
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import course.layout.state.Available
import course.layout.state.AvailableState2
import course.layout.state.CourseLayoutViews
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
}
