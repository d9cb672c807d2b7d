package app.ui.labels

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.L0_2
import androidx.compose.material3.U0_2
import androidx.compose.runtime.d_2
import app.resources.ComposeUiHelpers
import composition.Composer
import functions.ComposableFunction3
import kotlin.Unit
import modifier.ModifierCompanion
import spacing.SpacingHelpers
import app.theme2.ThemeColors as AppColors
import app.theme2.LocalThemeColors
import typography.ThemeTypography

/**
 * Lazy-list header: a themed title, then a fixed 4f spacer below it.
 */
object ReportProfileHeaderItem : ComposableFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Mask example: changed = 16 gives 16 and may skip; changed = 0 or 17 always draws.
        if ((changed and 0x11) == 16 && (composer as d_2).B()) {
            (composer as d_2).R()
        } else {
            val modifier = SpacingHelpers.spacedFillWidth(ModifierCompanion, 16f, composer, ModifierCompanion, 1f)
            val text = ComposeUiHelpers.stringResource(composer, 2131886211)
            val composerImpl = composer as d_2
            // Typography is read directly; colors are read between the Y and p(false) calls below.
            val style = (composerImpl.k(U0_2.a) as ThemeTypography).titleStyle
            // Theme colors are read inside their own replace group
            composerImpl.Y(1576339633)
            val colors = composerImpl.k(LocalThemeColors.local) as AppColors
            composerImpl.p(false)
            L0_2.b(text, modifier, colors.titleColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
            ComposeUiHelpers.spacer(composer, t_2.e(ModifierCompanion, 4f))
        }
    }
}
