package app.util.time

import android.content.Context
import app.time.Timestamp
import com.regasoftware.fenvilin.R
import java.time.Clock
import java.time.Instant

/**
 * Formats a past instant as the time since then, in the largest unit that fits ("5 minutes ago",
 * "2 weeks ago"). Each unit truncates toward zero; a month is 365/12 days and a year 365 days.
 */
class RelativeTimeFormatter(val context: Context) {
    fun format(instant: Instant): String {
        val seconds = (Clock.systemUTC().millis() - instant.toEpochMilli()) / 1000.0f
        val (pluralRes, count) = when {
            seconds < 60.0f -> R.plurals.time_ago_seconds to seconds.toInt()
            seconds < 3600.0f -> R.plurals.time_ago_minutes to (seconds / 60).toInt()
            seconds < 86400.0f -> R.plurals.time_ago_hours to (seconds / 3600).toInt()
            seconds < 604800.0f -> R.plurals.time_ago_days to (seconds / 86400).toInt()
            seconds < 2.628E06f -> R.plurals.time_ago_weeks to (seconds / 604800).toInt()
            seconds < 3.1536E07f -> R.plurals.time_ago_months to (seconds / 2628000).toInt()
            else -> R.plurals.time_ago_years to (seconds / 31536000).toInt()
        }
        return context.resources.getQuantityString(pluralRes, count, count)
    }

    fun format(timestamp: Timestamp): String = format(timestamp.instant)

    fun formatTimeAgo(timestamp: Timestamp): String = format(timestamp.instant)
}
