/*
 * Saves the chosen dark-mode selection. Invoking it launches a coroutine in the receiver
 * MoreViewModel's viewModelScope on the IO dispatcher, and that coroutine passes the selection to
 * setDarkModeSelection on the data store repository. It does not call updateState itself, and the
 * write finishes after invoke returns.
 */
package com.fenvilin.android.screens.more

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.datastore.DataStoreRepository
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ToggleThemeAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (DataStoreRepository.DarkModeSelection) -> Unit {
    override fun invoke(p0: DataStoreRepository.DarkModeSelection) {
        val viewModel = receiver as MoreViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.dataStoreRepository.setDarkModeSelection(p0)
        }
    }
}
