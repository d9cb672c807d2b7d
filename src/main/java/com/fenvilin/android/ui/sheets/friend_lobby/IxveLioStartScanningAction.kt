/*
 * Function object with no arguments: invoking it casts its bound receiver to the lobby sheet view
 * model and calls startScanning on it.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import kotlin.jvm.internal.FunctionReferenceImpl

private class IxveLioStartScanningAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {

    override fun invoke() {
        (receiver as IxveLioBottomSheetViewModel).startScanning()
    }
}
