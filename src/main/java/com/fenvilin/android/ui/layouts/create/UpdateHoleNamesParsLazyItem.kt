/*
 * This stateless lazy-list item content draws one horizontal divider in the current app colors.
 */
package com.fenvilin.android.ui.layouts.create

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import com.fenvilin.android.theme.LocalAppColors

private object UpdateHoleNamesParsLazyItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The color is read during each composition, so it follows the nearest LocalAppColors
        // provider.
        val appColors = LocalAppColors.current
        HorizontalDivider(color = appColors.divider)
    }
}
