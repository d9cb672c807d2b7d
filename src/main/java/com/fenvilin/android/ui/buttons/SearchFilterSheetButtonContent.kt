/*
 * Builds animated content that shows an all-clear button pushed right by a width held in shared
 * state, which a callback such as SearchFilterSheetButtonWidthCallback can write. Reading
 * widthState.value during composition makes the row recompose whenever that width changes. For
 * example, a stored 48 dp gives a 49 dp spacer before the button, followed by a 4 dp trailing gap.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors
import models.FilterButtonModel
import app.theme2.white
import app.theme2.primary500

internal fun SearchFilterSheetButtonContent(
    onClick: () -> Unit,
    widthState: MutableState<Dp>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row {
        // Offsets the clear button by the measured width.
        Spacer(Modifier.width(widthState.value + 1.dp))
        // The model is rebuilt on each recomposition from the clear icon and the all_clear string
        // resource.
        val clearModel = FilterButtonModel(
            R.drawable.ic_circle_x,
            stringResource(R.string.all_clear),
            0,
            null
        )
        // remember keyed on onClick keeps one wrapper instance until a different onClick arrives,
        // so the button receives a stable callback object.
        SearchFilterButton(
            button = clearModel,
            containerColor = LocalThemeColors.current.primary500,
            contentColor = LocalThemeColors.current.white,
            iconColor = LocalThemeColors.current.white,
            onClick = remember(onClick) { SearchFilterSheetButtonFunctionRef(onClick) }
        )
        Spacer(Modifier.width(4.dp))
    }
}
