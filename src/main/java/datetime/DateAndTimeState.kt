package datetime

import android.content.Context
import app.date.DateFormatter
import app.scorecard.ui2.ScorecardDateTimeScreenState
import com.fenvilin.android.utils.date.DateTimeFormatting
import java.util.Calendar

/**
 * One row of the scorecard date and time screen: the start or end date and time as shown, and the
 * values its date and time pickers open on.
 */
data class DateAndTimeState(
    val type: ScorecardDateTimeScreenState.Type,
    val dateText: String,
    val timeText: String,
    val epochMillis: Long,
    val hour: Int,
    val minute: Int,
    val isEditable: Boolean,
)

fun dateTimeItem(
    context: Context,
    date: Calendar,
    type: ScorecardDateTimeScreenState.Type,
    editable: Boolean,
): DateAndTimeState = DateAndTimeState(
    type = type,
    dateText = DateFormatter.formatDate(date.time, DateTimeFormatting.MEDIUM, DateTimeFormatting.NONE),
    timeText = DateFormatter.formatDate(date.time, DateTimeFormatting.NONE, DateTimeFormatting.SHORT),
    epochMillis = date.timeInMillis,
    hour = date.get(Calendar.HOUR_OF_DAY),
    minute = date.get(Calendar.MINUTE),
    isEditable = editable,
)
