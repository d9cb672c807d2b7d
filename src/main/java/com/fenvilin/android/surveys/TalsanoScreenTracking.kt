package com.fenvilin.android.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.talsano.surveys.d_2
import app.course.map2.RouteKey

@Composable
fun TalsanoScreenTracking(screen: RouteKey) {
    // Keyed on Unit, this runs once when the screen enters composition, not when the argument
    // changes.
    LaunchedEffect(Unit) {
        val name = screen.name
        d_2.a()
        d_2.f.d()
        d_2.f.a.d(name)
    }
    DisposableEffect(Unit) {
        PurchaseEvent.event = screen
        // Clearing on dispose leaves no screen set after this one leaves.
        onDispose { PurchaseEvent.event = null }
    }
}
