/*
 * Holds every argument of one AutoSizingText call and, when invoked with a Composer, calls
 * AutoSizingText again with those same values. The flags it passes on come only from the captured
 * values, not from the changed argument of invoke.
 */
package com.fenvilin.android.ui.text

import R0.A_2
import Z.j
import androidx.compose.runtime.Composer
import l0.n_2

internal class AutoSizingTextUpdateScope(
    private val modifier: n_2,
    private val text: String,
    private val minFontSize: Long,
    private val textStyle: A_2,
    private val maxLines: Int,
    private val fontSizeStep: Long,
    private val textAlign: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AutoSizingText(
            modifier = modifier,
            text = text,
            minFontSize = minFontSize,
            textStyle = textStyle,
            maxLines = maxLines,
            fontSizeStep = fontSizeStep,
            textAlign = textAlign,
            composer = composer,
            changed = j.N(changedFlags or 1),
            changed1 = defaultFlags,
        )
    }
}
