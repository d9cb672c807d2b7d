package com.fenvilin.android

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import androidx.test.platform.app.InstrumentationRegistry
import com.garmin.android.apps.connectmobile.connectiq.ConnectIQService
import com.garmin.android.connectiq.IQDevice
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowPackageManager

/**
 * The device's part for the watch screens: the Garmin Connect app installed, its Connect IQ service (the stand-in
 * [ConnectIQService], no watch paired; it knows [knownWatches]) bound when the Connect IQ SDK asks for it. The SDK looks for the app when the
 * Application starts, so the test class (and ProgramStart) starts it lazily (@LazyApplication) and calls this before anything asks for
 * the Application (its rules included). Robolectric offers both only on its package-private state before then.
 */
fun garminConnectWithNoWatch(knownWatches: List<IQDevice> = emptyList()) {
    val service = ComponentName(GARMIN_CONNECT, "$GARMIN_CONNECT.connectiq.ConnectIQService")
    val info = PackageInfo().apply {
        packageName = GARMIN_CONNECT
        @Suppress("DEPRECATION")
        versionCode = 10617 // the oldest the SDK binds to
        applicationInfo = ApplicationInfo().apply { packageName = GARMIN_CONNECT; flags = ApplicationInfo.FLAG_INSTALLED }
    }
    @Suppress("UNCHECKED_CAST")
    (ShadowPackageManager::class.java.getDeclaredField("packageInfos").apply { isAccessible = true }.get(null) as MutableMap<String, PackageInfo>)[GARMIN_CONNECT] = info
    ShadowInstrumentation::class.java.getDeclaredMethod("setComponentNameAndServiceForBindServiceForIntent", Intent::class.java, ComponentName::class.java, IBinder::class.java)
        .apply { isAccessible = true }
        .invoke(Shadow.extract(InstrumentationRegistry.getInstrumentation()), Intent("$GARMIN_CONNECT.CONNECTIQ_SERVICE_ACTION").setComponent(service), service, ConnectIQService(knownWatches))
}

private const val GARMIN_CONNECT = "com.garmin.android.apps.connectmobile"
