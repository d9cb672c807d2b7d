package com.fenvilin.android.screens.more

import app.more.OpenUrlAction
import com.fenvilin.android.config.FenviLinUrl
import morestate.MoreScreenEvent

/** The community row opens the community's page. */
internal suspend fun MoreViewModel.onItemSelected6() {
    sendAction(OpenUrlAction(urlBuilder.buildUrl(FenviLinUrl.COMMUNITY)))
}

/** A promo code is applied on the upgrade screen. */
internal fun MoreViewModel.onApplyPromoSelected() {
    sendEvent(MoreScreenEvent.Upgrade)
}
