/*
 * Renders one lazy-list item on the create-player screen: the localized create-a-player-profile
 * description. Its color comes from the app colors local, and its style is the bodyStyle of the
 * theme value.
 */
package com.fenvilin.android.screens.players.create

import X0.o_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import modifier.EmptyModifier
import resources.StringResources

internal object CreatePlayerScreenLambda3 : (LazyItemScope, d_2, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skips recomposition when nothing changed.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val baseModifier = EmptyModifier.INSTANCE
            // The same EmptyModifier is passed twice, along with 8 and 1.0f. The result is used
            // only as the Text modifier.
            val modifier = o_2.l(baseModifier, 8, composer, baseModifier, 1.0f)
            val text = StringResources.stringResource(R.string.profile_create_a_player_profile_description, composer)
            // Reads the app colors inside their own replaceable group.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.LocalAppColors)
            composer.q(false)
            // The itemScope parameter is not used. The trailing 48, 0 and 65528 are passed through
            // unchanged, like in the add-player item.
            A0_2.b(text, modifier, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.k(J0_2.a).bodyStyle, composer, 48, 0, 65528)
        }
    }
}
