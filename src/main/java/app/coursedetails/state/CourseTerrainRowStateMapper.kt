/*
 * Builds a CourseTerrainRowState from a Course. Estimated duration becomes minutes or hours text,
 * walking distance becomes kilometres or miles, and the summed floor counts become an Elevation
 * level. Each part is null when its source is null; elevation is null only when both floor counts
 * are null.
 */
package app.coursedetails.state

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Elevation
import java.text.DecimalFormat

object CourseTerrainRowStateMapper {

    /**
     * Apart from reading strings from the context's resources, the result depends only on course
     * and useMetric, and useMetric affects only the distance.
     */
    @JvmStatic
    fun createTerrainRowState(
        context: Context,
        course: Course,
        useMetric: Boolean,
    ): CourseTerrainRowState {

        // duration
        val duration = course.estimatedDuration
        // Duration is handled in minutes. For example, 45 goes through the minutes plural, 120
        // gives X_h with 2, and 135 gives X_h with 2 followed by " 15m", where the minutes suffix
        // is a fixed literal rather than a resource.
        val durationText = if (duration == null) {
            null
        } else {
            val minutesVal = duration
            if (minutesVal < 60) {
                context.resources.getQuantityString(R.plurals.minutes, minutesVal, minutesVal)
            } else {
                val extraMinutesVal = minutesVal % 60
                if (extraMinutesVal == 0) {
                    context.getString(R.string.X_h, minutesVal / 60)
                } else {
                    context.getString(R.string.X_h, minutesVal / 60) + " $extraMinutesVal" + "m"
                }
            }
        }

        // distance
        val distanceText = when (val distance = course.walkingDistance) {
            null -> {
                null
            }
            else -> {
                // Treated as meters (a whole number). 2500 gives "2.5" plus the km string, or
                // 2500 / 1609.344 ≈ 1.553, shown as "1.6" miles. "#.#" drops a zero fraction (3000
                // gives "3"), and the separator follows the default locale.
                val distanceVal = distance
                val decFormat = DecimalFormat("#.#")
                val distanceText: String
                val unit: String

                if (useMetric) {
                    distanceText = decFormat.format(distanceVal / 1000.0)
                    unit = context.getString(R.string.km)
                } else {
                    distanceText = decFormat.format(distanceVal / 1609.344)
                    unit = context.getString(R.string.miles)
                }
                distanceText + " " + unit
            }
        }

        // elevation, from the combined elevation values of the course
        val elevation = if (course.floorsAscended == null && course.floorsDescended == null) {
            null
        } else {
            // A missing count counts as 0, so one known value is enough: 3 ascended with null
            // descended sums to 3 (MOSTLY_FLAT), and 10 plus 8 gives 18 (VERY_HILLY).
            val elevationCombined = (course.floorsAscended ?: 0) + (course.floorsDescended ?: 0)
            // The bands are half-open ranges: 1 to 4 is mostly flat, 5 to 15 hilly, 16 to 30 very
            // hilly, and 31 or more steep.
            when {
                elevationCombined == 0 -> Elevation.FLAT
                elevationCombined in 1 until 5 -> Elevation.MOSTLY_FLAT
                elevationCombined in 5 until 16 -> Elevation.HILLY
                elevationCombined in 16 until 31 -> Elevation.VERY_HILLY
                else -> Elevation.STEEP
            }
        }

        return CourseTerrainRowState(
            duration = durationText,
            distance = distanceText,
            elevation = elevation
        )
    }
}
