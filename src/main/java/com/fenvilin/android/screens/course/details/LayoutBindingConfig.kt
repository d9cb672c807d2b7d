/*
 * Hands the holder a new LayoutBindingHandler that wraps it, and that handler binds the course
 * layout row.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding

internal object LayoutBindingConfig : (AdapterDelegateBinding) -> Unit {

    override fun invoke(holder: AdapterDelegateBinding) {
        holder.onBind(LayoutBindingHandler(holder))
    }
}
