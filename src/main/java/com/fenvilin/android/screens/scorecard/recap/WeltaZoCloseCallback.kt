package com.fenvilin.android.screens.scorecard.recap

import callbacks.ActionCallback
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter wrapper that implements the callback interface while delegating to `onCloseClicked`.
 */
internal class WeltaZoCloseCallback : FunctionReferenceImpl, ActionCallback {
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(arity, receiver, owner, name, signature, flags)

    /**
     * The receiver is cast on each call, so a wrong receiver type fails only when close is
     * clicked.
     */
    override fun invoke(): Any? {
        (receiver as WeltaZoViewModel).onCloseClicked()
        return Unit
    }
}
