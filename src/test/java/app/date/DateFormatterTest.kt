/*
 * Checks DateFormatter's formats and week helpers under a fixed US locale and the America/New_York
 * zone. Both are set in the JDK and Joda defaults before each test and restored after, so the
 * expected strings do not depend on the machine. Dates are built with Joda at 3:04 PM local by
 * default, and current-year cases use thisYear so they follow the clock.
 */
package app.date

import app.date.DateFormatter.isOnCurrentDay
import app.date.DateFormatter.isPreviousWeek
import app.date.DateFormatter.isSameWeek
import app.date.DateFormatter.toCalendar
import app.time.Timestamp
import com.fenvilin.android.utils.date.DateTimeFormatting
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DateFormatterTest {
    private val savedLocale = Locale.getDefault()
    private val savedZone = TimeZone.getDefault()
    /**
     * thisYear is set when the test instance is built, which is before setUp changes the zone, so
     * it uses the machine's own default zone.
     */
    private val thisYear = DateTime().year

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // Joda keeps its own default zone apart from the JDK's, so both are set; DateTime() and
        // the date helper read Joda's.
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
        TimeZone.setDefault(savedZone)
        // Joda's default is rebuilt from the saved JDK zone, since Joda's own default was never
        // saved.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(savedZone))
    }

    /**
     * The default 15:04 is what the short time style prints as 3:04 PM.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 15, minute: Int = 4) =
        DateTime(year, month, day, hour, minute).toDate()

    @Test
    fun yearIsTrimmedOnlyInTheCurrentYear() {
        assertEquals("Mar 5", DateFormatter.formatShortDate(date(thisYear, 3, 5)))
        assertEquals("Mar 5, 2019", DateFormatter.formatShortDate(date(2019, 3, 5)))
        assertEquals("", DateFormatter.formatShortDate(null))
        // With a time part the year leaves a comma between date and time; a date alone gets none.
        val withTime = DateFormatter.formatDefault(date(thisYear, 3, 5))
        // withTime is passed as the message so a failure shows the actual string; the year is
        // absent because the date falls in thisYear.
        assertTrue(withTime, withTime.startsWith("Mar 5,") && withTime.endsWith(" 3:04 PM") && "$thisYear" !in withTime)
        assertEquals("Mar 5", DateFormatter.formatDate(date(thisYear, 3, 5), DateTimeFormatting.MEDIUM, DateTimeFormatting.NONE))
        // The optional comma lets the pattern accept locale data that prints the date and time
        // with or without a comma between them.
        assertTrue(DateFormatter.formatDefault(date(2019, 3, 5)).matches(Regex("Mar 5, 2019,? 3:04 PM")))
    }

    @Test
    fun smartDateDropsTheDayOnlyMoreThanAYearAhead() {
        // Three years ahead is more than a year away, so only month and year show; a past date
        // keeps its day here and drops its year.
        assertEquals("Mar ${thisYear + 3}", DateFormatter.formatSmartDate(date(thisYear + 3, 3, 5)))
        assertEquals("Mar 5", DateFormatter.formatSmartDate(date(2019, 3, 5)))
    }

    @Test
    fun flagsPickStylesAndZone() {
        // 20:04 in UTC is 3:04 PM in New York, which is on standard time (UTC−5) on that date.
        val ts = Timestamp(DateTime(2019, 3, 5, 20, 4, DateTimeZone.UTC).toDate().toInstant())
        // 1 = medium date, 2 = short time, in the given zone; 4 = use the default zone instead.
        assertTrue(DateFormatter.formatDate(3, ts, "UTC").matches(Regex("Mar 5, 2019,? 8:04 PM")))
        // 7 = 1 + 2 + 4, so the default New York zone replaces UTC and the hour reads 3:04 PM.
        assertTrue(DateFormatter.formatDate(7, ts, "UTC").matches(Regex("Mar 5, 2019,? 3:04 PM")))
        // Flag 1 alone gives the medium date with no time part.
        assertEquals("Mar 5, 2019", DateFormatter.formatDate(1, ts, "UTC"))
        assertEquals("", DateFormatter.formatDate(3, null, "UTC"))
        assertEquals("8:04 PM", DateFormatter.formatWithZone(ts, "UTC"))
    }

    @Test
    fun epochMillisAreReadAsUtcWallClock() {
        // The millis mark 10:30 UTC. Read as a wall clock, they stay 10:30 in the New York default
        // instead of shifting back five hours.
        val millis = DateTime(2024, 1, 2, 10, 30, DateTimeZone.UTC).millis
        val local = DateTime(DateFormatter.dateFromEpochMillis(millis))
        assertEquals(listOf(2024, 1, 2, 10, 30), listOf(local.year, local.monthOfYear, local.dayOfMonth, local.hourOfDay, local.minuteOfHour))
        // A leap day checks that the round trip through epoch millis lands on the same LocalDate.
        val day = LocalDate.of(2024, 2, 29)
        assertEquals(day, DateFormatter.localDateFromEpoch(DateFormatter.toEpochMillis(day)))
    }

    @Test
    fun todayIsTodaysDateOnly() {
        assertTrue(DateTime().toDate().isOnCurrentDay())
        // Four years back falls on the same day of the year, yet is not today.
        assertFalse(DateTime().minusYears(4).toDate().isOnCurrentDay())
    }

    @Test
    fun weeksStartOnMonday() {
        // The first two dates are a Monday and the Sunday after it; the third is the Sunday
        // before, which a Sunday-start week would group with that Monday.
        val monday = date(2024, 1, 8).toCalendar()
        val sunday = date(2024, 1, 14).toCalendar()
        val previousSunday = date(2024, 1, 7).toCalendar()
        assertTrue(monday.isSameWeek(sunday))
        assertFalse(monday.isSameWeek(previousSunday))
        assertTrue(monday.isPreviousWeek(previousSunday))
        // A null calendar counts as not the same week rather than throwing.
        assertFalse(monday.isSameWeek(null as Calendar?))
    }
}
