/*
 * Opens the drawer without suspending the caller by launching openDrawerEffect in the given scope.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchOpenDrawer(scope: CoroutineScope, drawerState: DrawerState) {
    scope.launch {
        openDrawerEffect(drawerState)
    }
}
