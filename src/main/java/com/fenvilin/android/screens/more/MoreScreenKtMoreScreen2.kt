/*
 * Each call has parseConfigSyncer sync with a listener bound to the view model, then starts the
 * view model's onResume block through a_2.m with O_2.g(viewModel) and I_2.c, and returns a new e_2
 * made from 1.
 */
package com.fenvilin.android.screens.more

import A9.e_2
import Me.I_2
import b2.O_2
import c2.d_2
import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreScreen2(val `$viewModel`: MoreViewModel) : Lambda<Any>(1), Function1<d_2, Any> {
    override fun invoke(p1: d_2): Any {
        val viewModel = this.`$viewModel`;
        val syncListener = `MoreViewModel$syncParseConfig$1`(viewModel);
        viewModel.parseConfigSyncer.sync(syncListener);
        kotlinx.coroutines.a_2.m(O_2.g(viewModel), I_2.c, null, `MoreViewModel$onResume$1`(viewModel, null), 2);
        return e_2(1);
    }
}
