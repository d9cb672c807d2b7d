/*
 * Hands the holder a new BarChartBindingHandler that wraps it, and that handler binds the score
 * history row.
 */
package com.fenvilin.android.screens.course.details

import delegates.AdapterDelegateBinding

internal object BarChartBindingConfig : (AdapterDelegateBinding) -> Unit {

    override fun invoke(holder: AdapterDelegateBinding) {
        holder.onBind(BarChartBindingHandler(holder))
    }
}
