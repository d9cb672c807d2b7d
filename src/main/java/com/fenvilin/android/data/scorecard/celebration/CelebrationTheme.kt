/*
 * Celebration color themes, serialized by hyphenated names. A theme resolves a translucent tint
 * from the current composition's theme colors and can be found again from its raw name.
 */
package com.fenvilin.android.data.scorecard.celebration

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.theme2.LocalThemeColors

@Serializable
enum class CelebrationTheme(private val parseName: String) {
    @SerialName("orange")
    ORANGE("orange"),
    @SerialName("gray")
    GRAY("gray"),
    @SerialName("dark-green")
    DARK_GREEN("dark-green"),
    @SerialName("green")
    GREEN("green"),
    @SerialName("blue")
    BLUE("blue"),
    @SerialName("light-blue")
    LIGHT_BLUE("light-blue"),
    @SerialName("yellow")
    YELLOW("yellow"),
    @SerialName("unknown")
    UNKNOWN("unknown");

    fun getParseName(): String {
        return parseName
    }

    @Composable
    fun getTintColor(): Color {
        return when (this) {
            GRAY -> LocalThemeColors.current.gray.copy(alpha = 0.25f)
            ORANGE -> LocalThemeColors.current.orange.copy(alpha = 0.25f)
            LIGHT_BLUE, BLUE -> LocalThemeColors.current.blue.copy(alpha = 0.25f)
            GREEN, DARK_GREEN -> LocalThemeColors.current.green.copy(alpha = 0.25f)
            YELLOW, UNKNOWN -> LocalThemeColors.current.yellow.copy(alpha = 0.25f)
        }
    }

    companion object {
        // Falls back to UNKNOWN when no theme has the given parse name
        fun fromParseName(value: String): CelebrationTheme {
            // Scans `entries` in order with an exact, case-sensitive match, so "Dark-Green" finds
            // nothing and returns `UNKNOWN`, while "dark-green" returns `DARK_GREEN`.
            return entries.find { it.getParseName() == value } ?: UNKNOWN
        }
    }
}
