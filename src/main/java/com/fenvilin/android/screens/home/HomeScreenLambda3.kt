/*
 * Draws the solid circle-plus drawable, loaded by PainterResourcesKt.loadPainter, tinted with the
 * current button content color and given no content description.
 */
package com.fenvilin.android.screens.home

import androidx.compose.material3.H_2
import androidx.compose.runtime.Composable
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import drawing.PainterResourcesKt

@Composable
internal fun HomeScreenLambda3() = H_2.a(
    painter = PainterResourcesKt.loadPainter(
        R.drawable.ic_circle_plus_solid,
        0
    ),
    contentDescription = null,
    tint = LocalAppColors.current.buttonContentColor
)
