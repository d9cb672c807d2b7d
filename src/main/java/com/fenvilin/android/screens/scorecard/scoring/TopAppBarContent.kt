/*
 * Composable content for the scoring top bar. It reads the view model's appBarState and draws
 * nothing while that state is null. Otherwise it keeps a title-width state holder and a
 * TopAppBarTitleWidthCallback built on that holder. It attaches the callback to the modifier and
 * renders AppBars.TitleBar with TopAppBarTitleContent. The callback and the title content receive
 * the same holder, so they share one title-width value.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.d_2

import base.UnitValue

import com.fenvilin.android.ui.app_bar.AppBars

import composelambda.LambdaFactory

import composeutil.Slots
import composeutil.StateHolder
import composeutil.StatePolicies

import functions.OneArgFunction
import functions.TwoArgFunction

import kotlin.jvm.internal.Lambda

import modifiers.BaseModifier

import scoringevents.ScoringTopBarState

class TopAppBarContent(private val fragment: ScoringFragment) : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as d_2
        // When the flag word and 11 equals 2 and composer.D() is true, only composer.P() runs.
        // Example: flags 2 gives 2 and 11 = 2.
        if (((obj2 as Number).toInt() and 11) == 2 && composer.D()) {
            composer.P()
        } else {
            val scoringViewState = androidx.compose.runtime.livedata.a_2.a(fragment.viewModel.appBarState, composer).value as ScoringTopBarState?
            if (scoringViewState != null) {
                composer.W(-492369756)
                var rememberedState = composer.L()
                val empty = Slots.EMPTY
                // The holder, created with 0 and STRUCTURAL, is stored only when the read value is
                // Slots.EMPTY. On later passes the stored holder is reused.
                if (rememberedState == empty) {
                    rememberedState = androidx.compose.runtime.e_2.j(0, StatePolicies.STRUCTURAL)
                    composer.i0(rememberedState)
                }
                composer.r(false)
                val titleWidth = rememberedState as StateHolder
                val modifier = BaseModifier.INSTANCE
                composer.W(1157296644)
                val changed = composer.f(titleWidth)
                var rememberedCallback = composer.L()
                // The callback is rebuilt when f(titleWidth) is true or no callback is stored, so
                // it always wraps the current holder.
                if (changed || rememberedCallback == empty) {
                    rememberedCallback = TopAppBarTitleWidthCallback(titleWidth)
                    composer.i0(rememberedCallback)
                }
                composer.r(false)
                // The arguments 12f, 0, 8f, 0 and 10 go to p.j along with the modifier that
                // carries the callback.
                val modifiedTopAppBarModifier = p.j(androidx.compose.ui.layout.d_2.i(modifier, rememberedCallback as OneArgFunction), 12f, 0.0f, 8f, 0.0f, 10)
                val data = LambdaFactory.create(composer, -1527466801, TopAppBarTitleContent(scoringViewState, fragment, titleWidth))
                AppBars.TitleBar(modifiedTopAppBarModifier, data, composer, 48)
            }
        }
        return UnitValue
    }
}
