package com.fenvilin.android.ui.scorecard

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Renders DetailRow again with the icon resource, text, modifier and color captured at
 * construction, in the given composer. Bit 0 of changed forces the rerun; default passes through.
 */
class DetailRowRestart(
    @DrawableRes private val iconRes: Int,
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        DetailRow(iconRes, text, modifier, color, p1, updateChangedFlags(changed or 1), default)
    }
}
