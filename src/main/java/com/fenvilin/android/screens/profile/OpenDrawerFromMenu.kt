/*
 * Opens the drawer, suspending until DrawerState.open returns, so it must run in a coroutine.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.material3.DrawerState

private suspend fun openDrawerFromMenu(drawerState: DrawerState) {
    drawerState.open()
}
