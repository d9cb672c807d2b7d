package com.fenvilin.android.activities.main

import app.navigation3.IntroNavAction
import mainui.MainActivityNavAction
import app.navigation3.ToActivity
import app.navigation3.ToCreateAccount
import app.navigation3.ToLogInAction
import app.navigation3.ToScreenAction
import screens.NavigationHelpers

class MainActivityOnCreateLambda3(
    private val receiver: MainActivity
) : (MainActivityNavAction) -> Unit {
    /**
     * Every branch reads receiver.navController, so this must fire only after it is assigned.
     */
    override fun invoke(p1: MainActivityNavAction) {
        when (p1) {
            is ToLogInAction -> {
                // Log-in and create-account both show the intro with the action's analytics
                // source. Only the IntroNavAction branch passes the hasAccount flag.
                NavigationHelpers.showIntroWithoutFlag(receiver.navController, p1.analyticsSource)
            }
            is ToCreateAccount -> {
                NavigationHelpers.showIntroWithSource(receiver.navController, p1.analyticsSource)
            }
            is ToActivity -> {
                receiver.navController.navigate(p1.activity)
            }
            is IntroNavAction -> {
                NavigationHelpers.showIntroWithFlag(receiver.navController, p1.hasAccount)
            }
            is ToScreenAction -> {
                receiver.navController.navigate(p1.screen)
            }
        }
    }
}
