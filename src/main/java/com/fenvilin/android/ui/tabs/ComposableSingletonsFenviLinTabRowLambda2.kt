/*
 * Draws a HorizontalDivider in the divider color of the current LocalThemeColors, or skips all
 * work when the changed flags and composer allow it. A single shared INSTANCE serves every caller.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.fenvilin.android.ui.tabs

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import app.theme2.ThemeColors
import app.theme2.LocalThemeColors
import kotlin.jvm.internal.Lambda
import app.theme2.divider

/** Draws the tab row line in the app's theme color. */
internal class ComposableSingletonsFenviLinTabRowLambda2 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The skip test is the same as in the empty tab row body: 6 masks to 2 and may skip, while
        // 7 masks to 3 and draws.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme read sits in its own replace group, so startReplaceGroup and
            // endReplaceGroup must stay paired.
            composer.startReplaceGroup(1576339633)
            // The color is read from LocalThemeColors.local, so the line follows the current
            // theme.
            val colors = composer.consume(LocalThemeColors.local)
            composer.endReplaceGroup()
            val divider: @Composable () -> Unit = { HorizontalDivider(color = colors.divider) }
            // The divider lambda is invoked directly with this composer and changed flags of 0.
            @Suppress("UNCHECKED_CAST")
            (divider as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsFenviLinTabRowLambda2()
    }
}
