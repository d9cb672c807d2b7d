/*
 * Checks how a layout hole turns its stored metres into text under the US locale. The formatted
 * distance uses a custom distance in place of the measured one when both are set. The path
 * distance runs from the tee pad through the doglegs to the basket and carries a unit suffix. Each
 * test builds its own hole and sets points or distances step by step, checking the text after each
 * step.
 */
package com.fenvilin.android.data.scorecard

import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHole
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The hole distance texts of a scorecard layout hole: stored metres shown in metres or feet. */
@RunWith(RobolectricTestRunner::class)
class ScorecardLayoutHoleDistanceTest {
    /**
     * Read when the instance is built, before setUp changes the default, so tearDown can restore
     * the locale that was there before.
     */
    private val savedLocale = Locale.getDefault()

    /**
     * US grouping puts the comma in "1,000" and "3,281"; another default locale could format these
     * numbers differently.
     */
    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    @Test
    fun formattedDistancePrefersCustomAndConvertsToFeet() {
        val hole = ScorecardLayoutHole(holeIndex = 0, scorecardId = 1)
        assertNull(hole.getFormattedDistance(true))
        hole.setDistance(1000.0)
        assertEquals("1,000", hole.getFormattedDistance(true))
        // 1000 m × 3.28084 = 3280.84 ft, shown rounded as 3,281.
        assertEquals("3,281", hole.getFormattedDistance(false))
        hole.setCustomDistance(50.0)
        // The custom 50 m is used instead of the 1000 m: 50 × 3.28084 = 164.04, shown as 164.
        assertEquals("164", hole.getFormattedDistance(false))
    }

    @Test
    fun pathDistanceRunsThroughDoglegsAndIsZeroWhenIncomplete() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val hole = ScorecardLayoutHole(holeIndex = 0, scorecardId = 1, teePad = LatLng(0.0, 0.0))
        // With no basket set, the path text is a zero with its unit, while the formatted distance
        // above gives null.
        assertEquals("0ft", hole.getPathDistanceText(context, false))
        // 0.001 degrees of longitude on the equator is about 111.3 m.
        hole.setBasket(LatLng(0.0, 0.002))
        hole.setDoglegs(listOf(LatLng(0.0, 0.001)))
        // Two legs of about 111.3 m sum to about 222.6 m, shown as 223m; 222.6 × 3.28084 ≈ 730.3,
        // shown as 730ft.
        assertEquals("223m", hole.getPathDistanceText(context, true))
        assertEquals("730ft", hole.getPathDistanceText(context, false))
    }
}
