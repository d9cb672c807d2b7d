package com.fenvilin.android.ui.sheets.friend_lobby

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Invoking this throws if the receiver is not the view model; otherwise nothing changes.
 */
private class IxveLioDismissAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Unit {

    override fun invoke() {
        // The referenced handler has no effect; only a non-null view model receiver is required.
        receiver as IxveLioBottomSheetViewModel
    }
}
