/*
 * Follows the same flow as the image variant but wraps the share bitmap in a BitmapMarkerState.
 * The bitmap is sent on navigationChannel only if non-null, then cleared, and the state is
 * refreshed.
 */
package com.fenvilin.android.screens.discs.throwss.details

import app.ralteren.BitmapMarkerState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShareBitmapMarkerFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        val shareBitmap = ralteRenDetailsViewModel.shareBitmap
        if (shareBitmap != null) {
            ralteRenDetailsViewModel.navigationChannel.send(BitmapMarkerState(shareBitmap))
        }
        // Because the bitmap is cleared after the send, a second invoke finds null and sends
        // nothing.
        ralteRenDetailsViewModel.shareBitmap = null
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
