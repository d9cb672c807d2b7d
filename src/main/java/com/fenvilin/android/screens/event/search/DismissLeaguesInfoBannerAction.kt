/*
 * Runs dismissLeaguesInfoBanner on the IO dispatcher inside viewModelScope, so the work is
 * cancelled when the view model is cleared.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DismissLeaguesInfoBannerAction(
    private val receiver: EventSearchViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.viewModelScope.launch(Dispatchers.IO) { receiver.dismissLeaguesInfoBanner() }
    }
}
