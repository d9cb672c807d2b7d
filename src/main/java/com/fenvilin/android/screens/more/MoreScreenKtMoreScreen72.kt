/*
 * Update action bound to the view model: reads update_url through resourceProvider's context and
 * opens it with openUrl; a receiver that is not a MoreViewModel fails the cast.
 */
package com.fenvilin.android.screens.more

import com.regasoftware.fenvilin.R
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MoreScreenKtMoreScreen72(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as MoreViewModel;
        val string = receiver.resourceProvider.context.getString(R.string.update_url);
        receiver.openUrl(string);
    }
}
