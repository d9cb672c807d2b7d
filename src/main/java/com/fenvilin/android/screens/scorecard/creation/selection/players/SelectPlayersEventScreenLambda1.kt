/*
 * Two-argument composable lambda that draws the app bar titled with the round setup string, or
 * calls composer.Q() when the flag test and composer.D() both pass.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarComposables
import common.UnitValue
import functions.TwoArgFunction
import kotlin.jvm.internal.Lambda
import strings.StringResources

internal class SelectPlayersEventScreenLambda1 : Lambda<Any>(2), TwoArgFunction {

    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as d_2
        // Only bits 0, 1 and 3 of the int are tested. A value of 2 gives 2 and may skip, while 3
        // gives 3 and always draws the bar.
        val i10 = (o1 as Number).toInt()
        // Nothing changed and the composer may skip: jump past this group
        if ((i10 and 11) == 2 && composer.D()) {
            composer.Q()
        } else {
            AppBarComposables.AppBar(0, composer, StringResources.stringResource(R.string.round_setup_title, composer))
        }
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPlayersEventScreenLambda1()
    }
}
