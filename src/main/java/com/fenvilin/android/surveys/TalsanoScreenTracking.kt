/*
 * Reports screen entry to Talsano and marks the current screen in PurchaseEvent while it stays in
 * the composition.
 */
package com.fenvilin.android.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.talsano.surveys.Talsano
import app.course.map2.RouteKey

@Composable
fun TalsanoScreenTracking(screen: RouteKey) {
    // Keyed on Unit, so it runs once on entry and is not re-run if screen changes.
    LaunchedEffect(Unit) {
        val name = screen.name
        Talsano.enterScreen(name)
    }
    DisposableEffect(Unit) {
        // Cleared on dispose, so the event is null once this screen leaves the composition.
        PurchaseEvent.event = screen
        onDispose { PurchaseEvent.event = null }
    }
}
