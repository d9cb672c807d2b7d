package com.fenvilin.android.utils.ext

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Asks once for the location permissions (fine and coarse); either one granted counts as granted. */
@Composable
fun RequestLocationPermissions(onPermissionGranted: () -> Unit, onPermissionRejected: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.any { it }) onPermissionGranted() else onPermissionRejected()
    }
    LaunchedEffect(Unit) { launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) }
}

/** Asks once for the permission to post notifications (Android 13 on). */
@Composable
fun RequestNotificationPermissions(onPermissionGranted: () -> Unit, onPermissionRejected: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onPermissionGranted() else onPermissionRejected()
    }
    LaunchedEffect(Unit) { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
}
