package com.fenvilin.android.screens.account.edit

/** Holds the pro status values of the signed-in profile edit screen under the name its callers use. */
class ProfileEditScreenState {
    class LoggedIn {
        companion object {
            enum class ProStatus { TRIAL, PRO_SUBSCRIPTION, ONE_TIME_PURCHASE, EXPIRED, NONE }
        }
    }
}
