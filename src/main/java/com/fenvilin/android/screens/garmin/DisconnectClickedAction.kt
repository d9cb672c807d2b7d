package com.fenvilin.android.screens.garmin

import d2.N_2
import rk.B_2
import rk.J_2
import yk.c_2

/**
 * The onDisconnectClicked block goes to B_2.r without any flag being set or UI state refreshed
 * first.
 */
internal class DisconnectClickedAction(private val viewModel: GarminDevicesViewModel) : () -> Unit {
    override fun invoke() {
        val scope = N_2.g(viewModel)
        val dispatcher = J_2.a
        B_2.r(scope, c_2.c, null, `GarminDevicesViewModel$onDisconnectClicked$1`(viewModel, null), 2)
    }
}
