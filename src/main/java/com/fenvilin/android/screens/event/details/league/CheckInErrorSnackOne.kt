/*
 * Shows a check-in error as a snack whose text is the error's toString().
 */
package com.fenvilin.android.screens.event.details.league

import errors.CheckInError
import snacky.SnackyMessage

suspend fun LeagueEventDetailsViewModel.checkInErrorSnackOne(error: CheckInError) {
    snackyManager.showSnack(SnackyMessage(error.toString()))
}
