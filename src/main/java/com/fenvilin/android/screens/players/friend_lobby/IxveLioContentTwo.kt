/*
 * Lazy-list item content that reads ThemeColors from LocalThemeColors and passes its dividerColor,
 * a full-width modifier and 1f to b_2.g.
 */
package com.fenvilin.android.screens.players.friend_lobby

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.ui.Modifier

import com.fenvilin.android.theme.LocalThemeColors

import palette.ThemeColors

internal object IxveLioContentTwo : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as c_2).G()) {
            (composer as c_2).U()
            return
        }

        // The modifier is built in two steps: a_2.v with 15f in its second position, then t_2.c
        // with 1.0f.
        val mFillParentMaxWidth: Modifier = t_2.c(a_2.v(Modifier, 0.0f, 15f, 0.0f, 0.0f, 13), 1.0f)
        val composerImpl = composer as c_2
        // The theme lookup sits between this b0 and the t(false) below. The m result is cast to
        // ThemeColors, so it would throw ClassCastException if LocalThemeColors held another type.
        composerImpl.b0(1576339633)
        val colors = composerImpl.m(LocalThemeColors) as ThemeColors
        composerImpl.t(false)

        b_2.g(mFillParentMaxWidth, 1f, colors.dividerColor, composer, 54, 0)
    }
}
