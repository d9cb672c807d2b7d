/*
 * Passes an in-bag checkbox change to onDiscInBagCheckChanged in a new coroutine on the view
 * model's scope and main dispatcher. The call returns at once, and the work is cancelled if the
 * view model is cleared.
 */
package com.fenvilin.android.screens.discs.details

import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch

internal class DiscDetailsScreen3_2(
    private val viewModel: DiscDetailsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        viewModel.viewModelScope.launch(CoroutineDispatchers.main) {
            onDiscInBagCheckChanged(viewModel, isChecked)
        }
    }
}
