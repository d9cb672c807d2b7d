/*
 * Turns each navigation action into a call on the activity's controller. Log-in, create-account
 * and intro actions all go to the Intro destination with different flags, while activity and
 * screen actions navigate to the destination they carry.
 */
package com.fenvilin.android.activities.main

import app.navigation3.IntroNavAction
import app.navigation3.NavAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import app.navigation3.ToActivity
import app.navigation3.ToCreateAccount
import app.navigation3.ToLogInAction
import app.navigation3.ToScreenAction

class MainActivityOnCreateLambda3(
    private val receiver: MainActivity
) : (NavAction) -> Unit {
    override fun invoke(p1: NavAction) {
        // navController is lateinit on the activity, so an action that arrives before it is
        // assigned throws on the read.
        when (p1) {
            is ToLogInAction -> {
                receiver.navController.navigate(ComposeActivities.Intro(false, false, false, p1.analyticsSource))
            }
            is ToCreateAccount -> {
                receiver.navController.navigate(ComposeActivities.Intro(true, false, false, p1.analyticsSource))
            }
            is ToActivity -> {
                receiver.navController.navigate(p1.activity)
            }
            is IntroNavAction -> {
                // The intro path takes its account flag from the action and uses the fixed intro
                // event source instead of one carried by the action.
                receiver.navController.navigate(ComposeActivities.Intro(false, true, p1.hasAccount, MixpanelEventSource.INTRO))
            }
            is ToScreenAction -> {
                receiver.navController.navigate(p1.screen)
            }
        }
    }
}
