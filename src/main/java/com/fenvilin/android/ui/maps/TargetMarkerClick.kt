package com.fenvilin.android.ui.maps

import kotlin.jvm.internal.Lambda
import r5.f_2

// Marker click handler: calls onClick and reports the click as consumed.
internal class TargetMarkerClick(private val onClick: Function0<Unit>) : Lambda<Boolean>(1), Function1<f_2, Boolean> {
    override fun invoke(it: f_2): Boolean {
        onClick.invoke()
        // Always true whatever item was clicked; onClick has already run by this point.
        return true
    }
}
