/*
 * run sets SCREEN_ORIENTATION_FULL_USER, which lets the activity rotate to any of the four
 * orientations unless the user has locked rotation.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
import android.content.pm.ActivityInfo

class OrientationLockEffect(private val activity: Activity) {
    fun run() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }
}
