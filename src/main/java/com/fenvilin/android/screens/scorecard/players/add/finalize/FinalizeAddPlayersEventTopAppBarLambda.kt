/*
 * Captures the top bar's arguments and re-runs FinalizeAddPlayersEventTopAppBar with them, setting
 * the low bit of the saved change flags before each call.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize

import android.app.Activity

import androidx.navigation.d_2

import d1.n_2

import kotlin.jvm.internal.Lambda

import r0.h_2
import r0.m_2

internal class FinalizeAddPlayersEventTopAppBarLambda(val activity: Activity, val navController: d_2, val modifier: n_2, val `$changed`: Int, val `$default`: Int) : Lambda<Unit>(2), (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, force: Int) {
        FinalizeAddPlayersEventTopAppBar(activity, navController, modifier, composer, m_2.n(`$changed` or 0x1), `$default`)
    }
}
