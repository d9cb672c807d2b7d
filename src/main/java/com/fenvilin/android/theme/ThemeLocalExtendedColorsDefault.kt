package com.fenvilin.android.theme

import design.AppColors
import design.DefaultAppColors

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
