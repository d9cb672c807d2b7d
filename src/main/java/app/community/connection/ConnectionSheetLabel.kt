/*
 * Draws a label in one of two forms, chosen by mode: mode 0 shows plain body-styled text in the
 * secondary color, and any other mode shows an IconLabel with a fixed drawable. Both forms choose
 * the same pair of string resources by useFollowerText, so they differ only in presentation.
 */
package app.community.connection

import S3.j
import W.C0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.d_2
import b0.h_2
import components.IconLabel
import theme.AppColors
import theme.LocalAppColors
import theme.bodyStyle

class ConnectionSheetLabel(
    val mode: Int,
    val useFollowerText: Boolean
) : (b_2, h_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: h_2, changed: Int) {
        // Nothing to recompose: skip the group
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            composer.R()
            return
        }
        // Every mode other than 0, negative values included, takes the IconLabel branch.
        when (mode) {
            0 -> {
                // Mode 0 resolves the resource to text here, whereas the fallback passes the raw
                // resource id to IconLabel.
                val text = j.J(composer, if (useFollowerText) 2131886606 else 2131886607)
                val composerImpl = composer as d_2
                val style = bodyStyle(composerImpl.k(U0_2.a) as C0_2)
                composerImpl.Y(1576339633)
                val colors = composerImpl.k(LocalAppColors) as AppColors
                composerImpl.p(false)
                L0_2.b(text, null, colors.secondaryTextColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
            }

            else -> IconLabel(2131231130, if (useFollowerText) 2131886606 else 2131886607, 0, composer)
        }
    }
}
