package com.fenvilin.android.screens.scorecard.recap

import kotlin.jvm.functions.Function0
import com.fenvilin.android.navigation.ComposeScreens
import kotlin.jvm.internal.FunctionReferenceImpl
import scorecard.recap.NavigateWithArgs

/**
 * Adapter wrapper that implements the callback interface while navigating to the stats
 * definitions screen.
 */
internal class WeltaZoStatsCallback : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    /**
     * The target is a fixed screen that needs nothing from the scorecard, so this click never
     * returns early.
     */
    override fun invoke(): Any? {
        (receiver as WeltaZoViewModel).navigationEvents.send(NavigateWithArgs(ComposeScreens.StatsDefinitions))
        return Unit
    }
}
