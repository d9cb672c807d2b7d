/*
 * Two-argument composable lambda that draws the app bar titled with the round setup string. Its
 * skip test is written inverted from the event-screen variant but gives the same outcome.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarComposables
import common.UnitValue
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import strings.StringResources

internal class SelectPlayersScreenLambda1 : Lambda<Any>(2), TwoArgFunction {

    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as d_2
        val i10 = (o1 as Number).toInt()
        if ((i10 and 11) != 2 || !composer.D()) {
            AppBarComposables.AppBar(0, composer, StringResources.stringResource(R.string.round_setup_title, composer))
        } else {
            composer.Q()
        }
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPlayersScreenLambda1()
    }
}
