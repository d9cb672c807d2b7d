/*
 * Discards the share bitmap held by the bound RalteRenDetailsViewModel without sending it
 * anywhere, then refreshes the screen state. The ShareBitmap functions send the bitmap before
 * clearing it.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearShareBitmapFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.shareBitmap = null
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
