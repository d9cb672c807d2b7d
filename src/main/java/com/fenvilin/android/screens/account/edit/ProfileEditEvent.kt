package com.fenvilin.android.screens.account.edit

/** One-off results the profile edit screen reacts to. */
sealed class ProfileEditEvent {
    /** The account was logged out. */
    data object LoggedOut : ProfileEditEvent()

    /** The profile was saved. */
    data object Saved : ProfileEditEvent()
}
