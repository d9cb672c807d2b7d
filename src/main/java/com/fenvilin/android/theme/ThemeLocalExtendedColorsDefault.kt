package com.fenvilin.android.theme

import app.theme2.ThemeColors
import app.theme2.DefaultLightExtendedThemeColors

internal class ThemeLocalExtendedColorsDefault private constructor() {
    /**
     * Each call builds a new DefaultLightExtendedThemeColors; no instance is cached here.
     */
    fun invoke(): ThemeColors {
        return DefaultLightExtendedThemeColors()
    }
    companion object {
        internal val instance: ThemeLocalExtendedColorsDefault = ThemeLocalExtendedColorsDefault()
    }
}
