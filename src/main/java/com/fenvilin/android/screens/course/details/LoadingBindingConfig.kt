/*
 * Hands the holder the shared stateless LoadingBindingHandler object instead of a new instance for
 * each holder.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding

internal object LoadingBindingConfig : (AdapterDelegateBinding) -> Unit {

    override fun invoke(holder: AdapterDelegateBinding) {
        holder.onBind(LoadingBindingHandler)
    }
}
