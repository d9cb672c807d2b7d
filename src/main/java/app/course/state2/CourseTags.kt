package app.course.state2

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.data.course.CourseSearchMinimal
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.badge.CourseBadge
import java.time.LocalDate

/**
 * The tags of a course card: the name of its latest active badge, "Top rated" above a 4.5 average,
 * "Beginner friendly" when one of its difficulties is easy, and "New course" when it was
 * established this calendar year or the one before.
 */
fun buildCourseTags(context: Context, course: CourseSearchMinimal, courseBadges: List<CourseBadge>): List<String> {
    val tags = ArrayList<String>()
    courseBadges.filter { it.isActive }.maxByOrNull { it.year }?.let { tags.add(it.getDisplayName(context)) }
    if (course.ratingAverage > 4.5) tags.add(context.getString(R.string.course_tag_top_rated))
    if (course.difficulties.any { it == Difficulty.EASY }) tags.add(context.getString(R.string.all_beginner_friendly))
    val year = LocalDate.now().year
    if (course.yearEstablished == year || course.yearEstablished == year - 1) tags.add(context.getString(R.string.all_new_course))
    return tags
}
