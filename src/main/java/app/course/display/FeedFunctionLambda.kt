/*
 * Answers one of several small transition, layout and database requests chosen by casePr, with pr
 * as a direction or mode flag. Cases 1, 2, 5 and the default turn an IntSize into a horizontal
 * IntOffset one full width away. Case 0 builds a ContentTransform, case 3 maps hole data into row
 * state, and case 4 writes the flag to the player table.
 */
package app.course.display

import android.icu.text.NumberFormat
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHoleDataWrapper
import distance.toDisplayDistance
import course.layout.state.HoleDetailsColumnState
import course.layout.state.HoleDetailsRowHeaderState
import course.layout.state.HoleDetailsRowState
import lambdas.ActionCallbackStub
import uiutils.roundToInt

/**
 * casePr never changes, so each instance always takes the same branch; values outside 0 to 5 go to
 * the default branch.
 */
class FeedFunctionLambda(
    private val casePr: Int,
    private val pr: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(
        targetState: Any?
    ): Any? {
        val value = targetState
        val isForward = pr

        // targetState is an IntSize, a List or a SQLiteConnection depending on casePr, so a
        // mismatched input fails at its cast.
        when (casePr) {
            0 -> {
                // pr decides which side gets an ActionCallbackStub with argument 1: enter when
                // true, exit when false, while the other side gets null and 3; the second part of
                // each sum is the same in both directions.
                return if (isForward) {
                    val enter = androidx.compose.animation.k_2.r(ActionCallbackStub(6), 1)
                        .plus(androidx.compose.animation.k_2.f(null, 0.0f, 3))
                    val exit = androidx.compose.animation.k_2.w(null, 3)
                        .plus(androidx.compose.animation.k_2.g(null, 3))
                    ContentTransform(enter, exit)
                } else {
                    val enter = androidx.compose.animation.k_2.r(null, 3)
                        .plus(androidx.compose.animation.k_2.f(null, 0.0f, 3))
                    val exit = androidx.compose.animation.k_2.w(ActionCallbackStub(7), 1)
                        .plus(androidx.compose.animation.k_2.g(null, 3))
                    ContentTransform(enter, exit)
                }
            }
            1 -> {
                val size = value as IntSize
                // A width of 1080 gives IntOffset(1080, 0) when pr is true and IntOffset(-1080, 0)
                // otherwise; case 5 does the same, and case 2 and the default mirror it.
                val start = if (isForward) {
                    size.width
                } else {
                    -size.width
                }
                return IntOffset(start, 0)
            }
            2 -> {
                val size = value as IntSize
                val start = if (isForward) {
                    -size.width
                } else {
                    size.width
                }
                return IntOffset(start, 0)
            }
            3 -> {
                val list = value as List<*>
                // all returns true on an empty list, so an empty hole list passes true to
                // HoleDetailsColumnState.
                val allHaveLength = list.all {
                    (it as CourseLayoutHoleDataWrapper)
                        .getCourseLayoutHole()
                        .getTotal(true) > 0.0
                }
                val totalLabelState = HoleDetailsColumnState(allHaveLength)

                val entryStates = ArrayList<HoleDetailsRowHeaderState>(list.size)
                val firstIt = list.iterator()
                while (firstIt.hasNext()) {
                    val wrapper = firstIt.next() as CourseLayoutHoleDataWrapper
                    // Holes without a positive total get a null label; the others are converted
                    // with pr, rounded and formatted for the default locale, so a rounded 1234
                    // becomes "1,234" in a US English locale.
                    val total = if (wrapper.getCourseLayoutHole().getTotal(true) > 0.0) {
                        NumberFormat.getNumberInstance().format(
                            Integer.valueOf(
                                roundToInt(
                                    toDisplayDistance(
                                        wrapper.getCourseLayoutHole()
                                            .getTotal(true),
                                        isForward
                                    )
                                )
                            )
                        )
                    } else {
                        null
                    }
                    entryStates.add(
                        HoleDetailsRowHeaderState(
                            wrapper.getCourseLayoutHole().name(),
                            total,
                            wrapper.getCourseLayoutHole().number().toString()
                        )
                    )
                }
                return HoleDetailsRowState(totalLabelState, entryStates)
            }
            4 -> {
                val db = value as SQLiteConnection
                val stmt = db.prepare(
                    "update player set statsTrackingDefault = ? where isMain = 1"
                )
                // pr is stored as 1 or 0 on every player row with isMain = 1; the finally block
                // closes the statement even if binding or step throws.
                val statMode = if (isForward) 1L else 0L
                try {
                    stmt.bindLong(1, statMode)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            5 -> {
                val size = value as IntSize
                val start = if (isForward) {
                    size.width
                } else {
                    -size.width
                }
                return IntOffset(start, 0)
            }
            else -> {
                val size = value as IntSize
                val start = if (isForward) {
                    -size.width
                } else {
                    size.width
                }
                return IntOffset(start, 0)
            }
        }
    }
}
