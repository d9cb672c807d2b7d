/*
 * Forwards an incoming app link to MainActivity by retargeting the same intent with setClass, so
 * its data and extras go along, then adding FLAG_ACTIVITY_CLEAR_TOP and starting it. onCreate then
 * finishes this activity, while onNewIntent forwards a later link the same way but does not
 * finish.
 */
package com.fenvilin.android.activities.applinks

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.fenvilin.android.activities.main.MainActivity
import timber.log.Timber

class AppLinkForwardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        val intent = intent

        Timber.e("Applink detected, opening Fairway app.")

        // Hand the app link over to the main activity.
        intent.setClass(this, MainActivity::class.java)
        // Closes any activities that sit above an existing MainActivity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Timber.e("Applink detected, opening Fairway app.")

        intent.setClass(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
