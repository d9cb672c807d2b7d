/*
 * Closes the drawer, suspending until DrawerState.close returns, so it must run in a coroutine.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.material3.DrawerState

private suspend fun closeDrawerEffect(drawerState: DrawerState) {
    drawerState.close()
}
