package coursestate

import android.content.Context
import com.fenvilin.android.data.course.badge.CourseBadge

/** The name of the course's most recent active badge, or null when it has none. */
fun getLatestBadgeText(context: Context, courseBadges: List<CourseBadge>): String? =
    courseBadges.filter { it.isActive }.maxByOrNull { it.year }?.getDisplayName(context)
