package com.fenvilin.android.utils.ext

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Asks once for the permissions a BLE scan and advertisement need (from Android 12 on: scan, connect
 * and advertise; before: fine location), then reports whether all were granted.
 */
@Composable
fun RequestBluetoothPermissions(onPermissionGranted: () -> Unit, onPermissionRejected: () -> Unit) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.all { it }) onPermissionGranted() else onPermissionRejected()
    }
    LaunchedEffect(Unit) { launcher.launch(permissions) }
}
