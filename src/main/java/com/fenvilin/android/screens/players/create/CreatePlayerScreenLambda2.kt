/*
 * Renders one lazy-list item on the create-player screen: a single Text call showing the localized
 * add-player label. The style comes from AppColorsUtils.titleStyle, and the color comes from the
 * app colors local.
 */
package com.fenvilin.android.screens.players.create

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import modifier.EmptyModifier
import resources.StringResources
import style.AppColorsUtils

internal object CreatePlayerScreenLambda2 : (LazyItemScope, d_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = u_2.c(EmptyModifier.INSTANCE, 1.0f)
            val text = StringResources.stringResource(R.string.players_add_player, composer)
            val style = AppColorsUtils.titleStyle(composer.k(J0_2.a))
            // Reads the app colors inside their own replaceable group.
            composer.Y(1576339633)
            // Reading the colors inside the group means textColor() reflects whatever
            // LocalAppColors provides at this point.
            val colors = composer.k(ThemeLocals.LocalAppColors)
            composer.q(false)
            // The itemScope parameter is not used. Only text, modifier, color and style carry
            // computed values, and the other arguments are zero, null or false.
            A0_2.b(text, modifier, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        }
    }
}
