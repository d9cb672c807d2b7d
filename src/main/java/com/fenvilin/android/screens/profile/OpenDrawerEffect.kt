/*
 * Opens the drawer, suspending until DrawerState.open returns; launchOpenDrawer runs it in a
 * scope.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.material3.DrawerState

internal suspend fun openDrawerEffect(drawerState: DrawerState) {
    drawerState.open()
}
