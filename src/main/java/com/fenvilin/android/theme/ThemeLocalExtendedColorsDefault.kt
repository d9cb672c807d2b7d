package com.fenvilin.android.theme

import app.theme2.ThemeColors as AppColors
import app.theme2.DefaultLightExtendedThemeColors as DefaultAppColors

internal class ThemeLocalExtendedColorsDefault private constructor() {
    /**
     * Each call builds a new DefaultAppColors; no instance is cached here.
     */
    fun invoke(): AppColors {
        return DefaultAppColors()
    }
    companion object {
        internal val instance: ThemeLocalExtendedColorsDefault = ThemeLocalExtendedColorsDefault()
    }
}
