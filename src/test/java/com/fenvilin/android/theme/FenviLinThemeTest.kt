/*
 * Checks which ThemeColors FenviLinTheme provides through LocalThemeColors. darkTheme = true gives
 * the dark set and false gives the default light set, and the light set also applies where no
 * FenviLinTheme wraps the content. The composable content records what each scope sees in a map,
 * and idling the main looper lets composition run before the checks.
 */
package com.fenvilin.android.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.theme2.DefaultDarkExtendedThemeColors
import app.theme2.DefaultLightExtendedThemeColors
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class FenviLinThemeTest {
    @Test
    fun themeProvidesTheDarkOrLightColourSetAndLightOutsideIt() {
        val seen = mutableMapOf<String, ThemeColors>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            seen["outside"] = LocalThemeColors.current
            FenviLinTheme(darkTheme = true) { seen["dark"] = LocalThemeColors.current }
            FenviLinTheme(darkTheme = false) { seen["light"] = LocalThemeColors.current }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(seen["dark"] is DefaultDarkExtendedThemeColors)
        assertEquals(DefaultLightExtendedThemeColors(), seen["light"])
        assertEquals(DefaultLightExtendedThemeColors(), seen["outside"])
        // The two sets must differ in their background colour, not only in their type.
        assertNotEquals(seen["dark"]!!.getBackground(), seen["light"]!!.getBackground())
    }
}
