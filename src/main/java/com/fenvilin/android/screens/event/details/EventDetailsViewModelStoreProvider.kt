/*
 * Returns the ViewModelStore of the lazily held owner; the owner is resolved on first access.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EventDetailsViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
