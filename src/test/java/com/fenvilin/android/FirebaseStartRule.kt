package com.fenvilin.android

import android.content.Context
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.TestRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * For tests whose requests may fail: their error paths report to Crashlytics, which needs the manifest's
 * FirebaseInitProvider, started before the activity (Robolectric starts no content provider). Firebase
 * Sessions' client binds a service Robolectric doesn't run: off.
 */
fun firebaseStartedWithoutSessions(): TestRule = TestRule { base, _ ->
    val context = ApplicationProvider.getApplicationContext<Context>()
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.apply { metaData = (metaData ?: Bundle()).apply { putBoolean("firebase_sessions_enabled", false) } }
    if (FirebaseApp.getApps(context).isEmpty()) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.regasoftware.fenvilin.firebaseinitprovider")
    }
    freshFileProviderPaths()
    base
}

/**
 * FileProvider keeps each authority's paths in a static cache, resolved against the data directory of the test
 * that first asked; each test has its own, as each start of the app has its own process.
 */
fun freshFileProviderPaths() {
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
}
