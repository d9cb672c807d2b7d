package app.util2

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.Function1

class AppUpdateChecker(context: Context) {
    val appUpdateManager: AppUpdateManager

    init {
        // Play's factory shares one update component between all managers it creates.
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }

    fun checkForUpdate(callback: Function1<Any?, Any?>) {
        // Success is delivered on the main thread with whether an update is available; a failure
        // (no Play service connection, for one) passes false to the same callback.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info -> callback.invoke(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) }
            .addOnFailureListener { callback.invoke(false) }
    }

    fun isPreRelease(): Boolean {
        // True only when the version string ends with alpha or beta.
        return "23.0.14".endsWith("alpha", false) || "23.0.14".endsWith("beta", false)
    }
}
