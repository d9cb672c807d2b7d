package com.fenvilin.android.ui.scorecard

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Renders DetailRow again with the icon resource, text, modifier and color captured at
 * construction.
 */
class DetailRowRestart(
    @DrawableRes private val iconRes: Int,
    private val text: String,
    private val modifier: Modifier,
    private val color: Color
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        DetailRow(iconRes, text, modifier, color)
    }
}
