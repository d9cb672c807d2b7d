/*
 * Hands the holder the shared stateless SpacerBindingHandler object instead of a new instance for
 * each holder.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding

internal object SpacerBindingConfig : (AdapterDelegateBinding) -> Unit {

    override fun invoke(holder: AdapterDelegateBinding) {
        holder.onBind(SpacerBindingHandler)
    }
}
