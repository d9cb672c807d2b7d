/*
 * Draws one row of a connection sheet, chosen by mode, from a shared RemoveConnectionSheetState:
 * mode 0 is the player image, 1 the name, 2 the username, 3 a caption and any other mode a longer
 * message. Each instance is a composable lambda over a lazy item scope. Every text branch reads
 * the theme and LocalAppColors before emitting text. isFollowerVariant chooses between two string
 * resources in mode 3 and in the fallback.
 */
package app.community.connection

import S3.j
import W.C0_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.d_2
import b0.h_2
import n0.l_2
import player.RoundedPlayerImage
import theme.AppColors
import theme.LocalAppColors
import theme.bodyStyle
import theme.captionStyle
import theme.titleStyle

class ConnectionSheetContent(
    val state: RemoveConnectionSheetState,
    val mode: Int
) : (b_2, h_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: h_2, changed: Int) {
        // Nothing to recompose: skip the group
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            composer.R()
            return
        }
        // Any mode outside 0 to 3, including a negative one, reaches the formatted-message branch.
        when (mode) {
            0 -> RoundedPlayerImage(state.roundedPlayerImageState, 40, null, composer, 48, 4)

            1 -> {
                val composerImpl = composer as d_2
                val style = titleStyle(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalAppColors) as AppColors
                composerImpl.p(false)
                L0_2.b(state.name, null, colors.primaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }

            2 -> {
                val composerImpl = composer as d_2
                // Unlike the other text branches, the username style is read directly from a field
                // of the theme value rather than through a style helper.
                val style = (composerImpl.k(U0_2.a) as C0_2).k
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalAppColors) as AppColors
                composerImpl.p(false)
                L0_2.b(state.username, null, colors.secondaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }

            3 -> {
                // The caption is resolved during composition, so a change of isFollowerVariant
                // switches the resource on the next recomposition.
                val text = j.J(composer, if (state.isFollowerVariant) 2131886529 else 2131886531)
                val composerImpl = composer as d_2
                val style = captionStyle(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalAppColors) as AppColors
                composerImpl.p(false)
                L0_2.b(text, null, colors.primaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }

            else -> {
                val modifier = a_2.s(l_2.b, 36f, 0.0f, 2)
                // state.name is passed as the only format argument to whichever of the two
                // resources is chosen.
                val text = j.I(if (state.isFollowerVariant) 2131886530 else 2131886533, arrayOf<Any>(state.name), composer)
                val composerImpl = composer as d_2
                val style = bodyStyle(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalAppColors) as AppColors
                composerImpl.p(false)
                X.h_2.g(text, modifier, colors.secondaryTextColor(), 3, 0, style, false, null, null, composer, 48, 0, 2000)
            }
        }
    }
}
