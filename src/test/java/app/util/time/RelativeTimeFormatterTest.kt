/*
 * Checks which unit RelativeTimeFormatter picks for instants a given number of seconds before now.
 */
package app.util.time

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class RelativeTimeFormatterTest {

    @Test
    fun eachAgeIsShownInTheLargestUnitThatFitsTruncatedTowardZero() {
        val formatter = RelativeTimeFormatter(ApplicationProvider.getApplicationContext())
        fun ago(seconds: Long) = formatter.format(Instant.now().minusSeconds(seconds))
        assertEquals("59 seconds ago", ago(59))
        // 7199 s is 1 h 59 min 59 s, so the hour is not rounded up to 2.
        assertEquals("1 hour ago", ago(7199))
        assertEquals("1 day ago", ago(90000))
        // 2,627,000 s is about 4.34 weeks of 604,800 s each, and is shown as 4 weeks rather than
        // as a month.
        assertEquals("4 weeks ago", ago(2_627_000))
        assertEquals("1 year ago", ago(31_536_000))
    }
}
