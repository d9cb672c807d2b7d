/*
 * Clears the view model's navEvent before createScreenState runs, so the rebuilt state is made
 * with navEvent null, then pushes that state to screenState.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MoreScreenKtMoreScreen6(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        val receiver = this.receiver as MoreViewModel;
        receiver.navEvent = null;
        val state = receiver.createScreenState();
        receiver.screenState.j(state);
    }
}
