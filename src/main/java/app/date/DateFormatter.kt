package app.date

import app.time.DateValue
import app.time.Timestamp
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import com.fenvilin.android.utils.date.DateTimeFormatting
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Regexes used to trim the year or the day out of localized output. Each call that trims also runs
 * leadingSeparatorRegex, to drop the commas or slashes left at the start when the removed part
 * came first.
 */
object DateFormatter {
    val yearRegex = Regex("""\b[, ]*[. ]*[0-9]{4}\b""")
    val dayRegex = Regex("""\b[0-9]{1,2}[, ]*[. ]\b""")
    val leadingSeparatorRegex = Regex("""^,+/+|^,|^/""")
    val letterRegex = Regex("""\p{L}{1}""")

    /**
     * Formats the given date as "yyyy-MM-dd HHmm".
     * This form is sorted by year first so that it will be alphabetical when sorted as a string.
     */
    fun formatCompactDateTime(date: Date): String {
        // The pattern puts year, month, day, hour and minute in that order, so string order
        // matches time order. For example, hour 9 and minute 5 print as "0905".
        val dt = DateTime(date)
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd HHmm")
        return fmt.print(dt)
    }

    /**
     * Formats the given local date in medium style, dropping the year if asked to and it is the current year.
     */
    fun formatLocalDate(headerDate: DateValue, omitYearIfCurrentYear: Boolean): String {
        val date = headerDate.localDate
        val formattedDate =
            date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        // Both the year check and the trimming use the current year in the system default zone.
        return if (omitYearIfCurrentYear && LocalDate.now().year == date.year) {
            // yearRegex takes the four digits along with any commas, spaces or dots in front of
            // them, so no trailing ", " is left behind.
            formattedDate.replace(yearRegex, "").replace(leadingSeparatorRegex, "")
        } else {
            formattedDate
        }
    }

    /**
     * An event's dates: one date when they are equal, else "start - end", the start without its year
     * when both fall in the same year.
     */
    fun formatLocalDateRange(startDate: DateValue, endDate: DateValue): String =
        if (startDate == endDate) {
            formatLocalDate(startDate, false)
        } else {
            "${formatLocalDate(startDate, startDate.localDate.year == endDate.localDate.year)} - ${formatLocalDate(endDate, false)}"
        }

    /**
     * Medium date style ("M-"), without the year when the date is in the current year.
     */
    fun formatShortDate(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val value = DateTimeFormat.forStyle("M-").print(DateTime(date))
            if (date.isInCurrentYear()) {
                value.replace(yearRegex, "")
                    .replace(leadingSeparatorRegex, "")
            } else {
                value
            }
        }
    }

    /**
     * Medium date format ie. May 1
     */
    fun formatMediumDate(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val value = DateTimeFormat.mediumDate().print(DateTime(date))
            if (date.isInCurrentYear()) {
                value.replace(yearRegex, "")
                    .replace(leadingSeparatorRegex, "")
            } else {
                value
            }
        }
    }

    /**
     * Medium date format. Dates more than a year ahead lose the day, all others lose the year.
     */
    fun formatSmartDate(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            val dt = DateTime(date)
            // Dates later than one day short of a year from now print without the day. Anything
            // earlier prints without the year.
            val oneYearFromNow = DateTime().plusYears(1).minusDays(1)
            val value = DateTimeFormat.mediumDate().print(dt)
            if (dt.isAfter(oneYearFromNow)) {
                value
                    .replace(dayRegex, "")
                    .replace(leadingSeparatorRegex, "")
            } else {
                value
                    .replace(yearRegex, "")
                    .replace(leadingSeparatorRegex, "")
            }
        }
    }

    /**
     * Generic date formatting with dynamic styles.
     */
    fun formatDate(
        date: Date?,
        dateType: DateTimeFormatting,
        timeType: DateTimeFormatting,
    ): String {
        return if (date == null) {
            ""
        } else {
            val value = DateTimeFormat.forStyle(dateType.pattern + timeType.pattern).print(DateTime(date))
            if (date.isInCurrentYear()) {
                // With a time part, the removed year is replaced by "," so the date and time stay
                // separated. A date alone gets no separator.
                val delimiter = if (timeType == DateTimeFormatting.NONE) {
                    ""
                } else {
                    ","
                }
                value.replace(yearRegex, delimiter)
                    .replace(leadingSeparatorRegex, "")
            } else {
                value
            }
        }
    }

    /**
     * Generic date formatting with bit flags: bit 1 selects a medium date, bit 2 a short time,
     * and bit 4 ignores [zoneId] in favour of the default time zone.
     */
    fun formatDate(
        flags: Int,
        timestamp: Timestamp?,
        zoneId: String?,
    ): String {
        // Flag examples: 3 gives a medium date and short time in zoneId, 7 gives the same in the
        // default zone, and 0 gives both styles as NONE.
        val dateType = if ((flags and 1) != 0) {
            DateTimeFormatting.MEDIUM
        } else {
            DateTimeFormatting.NONE
        }
        val timeType = if ((flags and 2) != 0) {
            DateTimeFormatting.SHORT
        } else {
            DateTimeFormatting.NONE
        }
        val zone = if ((flags and 4) != 0) {
            null
        } else {
            zoneId
        }
        return if (timestamp == null) {
            ""
        } else {
            val tmpZone = if (zone == null) {
                DateTimeZone.getDefault()
            } else {
                // Joda throws IllegalArgumentException for an ID it does not recognise.
                DateTimeZone.forID(zone)
            }
            val value = DateTimeFormat.forStyle(dateType.pattern + timeType.pattern)
                .print(DateTime(timestamp.epochMillis, tmpZone))
            // The current-year check uses the default zone, not tmpZone.
            if (timestamp.isCurrentYearValue()) {
                val delimiter = if (timeType == DateTimeFormatting.NONE) {
                    ""
                } else {
                    ","
                }
                value.replace(yearRegex, delimiter)
                    .replace(leadingSeparatorRegex, "")
            } else {
                value
            }
        }
    }

    /**
     * Formats a medium date with a short time
     */
    fun formatDefault(date: Date?): String {
        return formatDate(date, DateTimeFormatting.MEDIUM, DateTimeFormatting.SHORT)
    }

    /**
     * Formats only the time, in short style, in the given zone or else the default zone.
     */
    fun formatWithZone(
        timestamp: Timestamp,
        zone: String?,
    ): String {
        // Only the time is printed, with no date. A null zone falls back to the default zone.
        val dt = DateTime(timestamp.epochMillis, if (zone == null) DateTimeZone.getDefault() else DateTimeZone.forID(zone))
        val fmt = DateTimeFormat.forStyle("-S")
        return fmt.print(dt)
    }

    fun formatInZone(
        zone: String?,
        date: Date?,
    ): String {
        return if (date == null) {
            ""
        } else {
            // A null date returns "" before any zone lookup happens.
            val dt = DateTime(date, if (zone == null) DateTimeZone.getDefault() else DateTimeZone.forID(zone))
            val fmt = DateTimeFormat.forStyle("-S")
            fmt.print(dt)
        }
    }

    fun Timestamp.isCurrentYearValue(): Boolean {
        return Date(this.epochMillis).isInCurrentYear()
    }

    fun Date.isInCurrentYear(): Boolean {
        return DateTime(this).year == DateTime().year
    }

    fun Date.isOnCurrentDay(): Boolean {
        return isInCurrentYear() && DateTime(this).dayOfYear == DateTime().dayOfYear
    }

    fun Calendar.isSameWeek(date: Calendar?): Boolean {
        return if (date == null) {
            false
        } else {
            // Compares weekYear rather than the calendar year, so days in the same week across a
            // year boundary still match.
            this.weekYear == date.weekYear && this.get(Calendar.WEEK_OF_YEAR) == date[Calendar.WEEK_OF_YEAR]
        }
    }

    fun Calendar.isPreviousWeek(date: Calendar?): Boolean {
        return if (date == null) {
            false
        } else {
            val prevWeek = this[Calendar.WEEK_OF_YEAR] - 1
            this.weekYear == date.weekYear && prevWeek == date[Calendar.WEEK_OF_YEAR]
        }
    }

    /**
     * Reads the given millis since epoch as a UTC date and time, and returns a Date with the same
     * calendar date, hour and minute in the default time zone.
     */
    fun dateFromEpochMillis(epochMillis: Long): Date {
        // The UTC wall-clock fields are kept, and the offset is thrown away.
        val localTimeWithoutTz = Instant.ofEpochMilli(epochMillis)
            .atZone(ZoneId.of("UTC"))
            .toLocalDateTime()

        // Seconds and milliseconds are never set, so they keep the values from the current time.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Calendar months start at 0, while java.time months start at 1.
        calendar[localTimeWithoutTz.year, localTimeWithoutTz.monthValue - 1] = localTimeWithoutTz.dayOfMonth
        calendar[Calendar.HOUR_OF_DAY] = localTimeWithoutTz.hour
        calendar[Calendar.MINUTE] = localTimeWithoutTz.minute

        return Date.from(calendar.toInstant())
    }

    /**
     * Converts a LocalDate to epoch millis, treating it as if it were a UTC time.
     */
    fun toEpochMillis(date: LocalDate): Long {
        // Midnight UTC of the date. localDateFromEpoch turns this back into the same LocalDate.
        return date.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
    }

    /**
     * Converts an epoch millis value to a LocalDate, treating it as a UTC date time.
     */
    fun localDateFromEpoch(epochMillis: Long): LocalDate {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.of("UTC")).toLocalDate()
    }

    fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        // Week fields such as WEEK_OF_YEAR are then counted with Monday as the first day.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = this@toCalendar
        return calendar
    }

    fun Calendar.applyTimeZone(timeZoneId: String?) {
        // A null or empty ID leaves the calendar's zone as it is.
        if (timeZoneId.isNotNullOrEmpty()) {
            timeZone = TimeZone.getTimeZone(timeZoneId)
        }
    }

    fun formatMonthYear(date: Date?): String {
        // Joda reads a null date as the current instant. The month and year are taken in GMT.
        val dateTime = DateTime(date)
            .withZone(DateTimeZone.forID("GMT"))
        val fmt = DateTimeFormat.forPattern("MMM yyyy")
        return dateTime.toString(fmt)
    }
}
