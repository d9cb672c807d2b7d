/*
 * Emits the section A message as one lazy list item, drawn by Material3 Text with
 * AppTypography.bodyStyle and the AppColors text color. It differs from the section A title item
 * only in its resource, int argument and style.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.AppThemeLocals
import design.AppColors
import design.AppTypography
import modifier.BaseModifier
import strings.StringLoader
import typescale.TypeScale

internal object EventSearchWhereIsEventSheetLambda2 : Function3<LazyItemScope, d_2, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // Passes 4, the same value as the section B message, while the titles pass 20 and 16.
            val text = StringLoader.load(BaseModifier.instance, 4, composer, R.string.event_search_info_sheet_section_a_message, composer)
            val style = AppTypography.bodyStyle(composer.k(J0_2.a) as TypeScale)
            composer.Y(1576339633)
            val colors = composer.k(AppThemeLocals.localColors) as AppColors
            composer.q(false)
            // Text gets values only for text, color and style; every other slot is a literal zero,
            // null or false, with composer and 0, 0, 65530 last.
            Text(text, null, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
        }
    }
}
