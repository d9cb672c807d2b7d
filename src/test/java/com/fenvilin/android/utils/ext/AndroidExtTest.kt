/*
 * Runs openExternalApp on a Robolectric activity and reads back the intent it started. While the
 * app's package is not installed, the web URL is opened. Once the package is installed, the same
 * call opens the app's own URI instead, and the intent it starts names that package.
 */
package com.fenvilin.android.utils.ext

import android.app.Activity
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The More screen's social links: the app when it is installed, else the web page. */
@RunWith(RobolectricTestRunner::class)
class AndroidExtTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun opensTheAppWhenInstalledAndTheWebPageOtherwise() {
        activity.openExternalApp("com.facebook.katana", "fb://page/1", "https://facebook.com/page")
        assertEquals("https://facebook.com/page", shadowOf(activity).nextStartedActivity.dataString)

        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        activity.openExternalApp("com.facebook.katana", "fb://page/1", "https://facebook.com/page")
        assertEquals("fb://page/1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun opensTheLinkInTheInstalledAppItself() {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        activity.openExternalApp("com.instagram.android", "https://instagram.com/_u/page", "https://instagram.com/page")
        assertEquals("com.instagram.android", shadowOf(activity).nextStartedActivity.`package`)
    }
}
