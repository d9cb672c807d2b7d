package com.fenvilin.android.screens.more

/** Sent by the footer's buttons: MoreScreen opens the network's app, or its web page without it. */
data class OpenSocialEvent(val social: MoreViewModel.Social)
