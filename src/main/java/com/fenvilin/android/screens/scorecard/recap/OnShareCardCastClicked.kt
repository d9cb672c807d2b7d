/*
 * Shares a CardCast link for the current scorecard. The scorecard must have a parse ID. The share
 * is logged to Mixpanel and Braze, and then shareCardCastLinkCoroutine is launched in the view
 * model scope.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.braze.BrazeManagerImpl
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import kotlinx.coroutines.launch

class OnShareCardCastClicked(private val vm: WeltaZoViewModel) : () -> Unit {
    override fun invoke() {
        val scorecard = vm.scoringDataHandler.getScorecard()
        // When parseId is null, error throws IllegalStateException, so nothing is tracked and
        // nothing is launched.
        val parseId = scorecard.parseId
            ?: error("Trying to share CardCast link without a scorecard parse ID")

        (vm.analyticsTracker as MixpanelAnalytics).trackCardCastShare()
        (vm.brazeManager as BrazeManagerImpl).logEvent(BrazeEvent.cardcast_share)
        // Runs on viewModelScope's main dispatcher, unlike the image and double-click shares,
        // which use Dispatchers.IO.
        vm.viewModelScope.launch {
            shareCardCastLinkCoroutine(vm, parseId)
        }
    }
}
