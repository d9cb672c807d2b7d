package com.fenvilin.android.ui.tabs

import androidx.compose.material3.i_2
import androidx.compose.runtime.Composer
import callbacks.Callback2
import app.theme2.ThemeColors as AppColors
import app.theme2.LocalThemeColors
import kotlin.jvm.internal.Lambda
import results.UnitValue
import app.theme2.divider

/** Draws the tab row line in the app's theme color. */
internal class ComposableSingletonsFenviLinTabRowLambda2 : Lambda<Any?>(2), Callback2 {
    /**
     * A single shared INSTANCE is kept in the companion object.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The same mask check applies here: with changedArg 2 or 6 the result is 2, so a skipping
        // composer jumps to the group end.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.Y(1576339633)
            // The color is read from LocalThemeColors.local, so the line follows the current
            // theme.
            val colors = composer.k(LocalThemeColors.local) as AppColors
            composer.q(false)
            i_2.b(null, 0.0f, colors.divider, composer, 0, 3)
        }
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsFenviLinTabRowLambda2()
    }
}
