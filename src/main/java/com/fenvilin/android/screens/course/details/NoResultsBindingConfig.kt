/*
 * Hands the holder the shared stateless NoResultsBindingHandler object instead of a new instance
 * for each holder.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding

internal object NoResultsBindingConfig : (AdapterDelegateBinding) -> Unit {

    override fun invoke(holder: AdapterDelegateBinding) {
        holder.onBind(NoResultsBindingHandler)
    }
}
