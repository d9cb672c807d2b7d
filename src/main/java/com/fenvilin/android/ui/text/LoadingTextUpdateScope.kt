/*
 * Keeps the loading state, modifier, style and flags of one LoadingText call and replays that call
 * with the Composer it is invoked with, passing the captured flags with their lowest bit set.
 */
package com.fenvilin.android.ui.text

import R0.A_2
import Z.j
import androidx.compose.runtime.Composer
import l0.n_2
import loading.LoadingState

internal class LoadingTextUpdateScope(
    private val loadingState: LoadingState,
    private val modifier: n_2,
    private val textStyle: A_2,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        LoadingText(
            loadingState = loadingState,
            modifier = modifier,
            textStyle = textStyle,
            composer = composer,
            changed = j.N(changedFlags or 1)
        )
    }
}
