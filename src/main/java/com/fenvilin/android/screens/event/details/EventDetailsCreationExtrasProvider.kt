/*
 * Supplies view-model creation extras from a lazily resolved owner. When the owner has no default
 * factory, it falls back to empty extras.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EventDetailsCreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call.
        val ownerValue = owner.value
        val hasExtras = ownerValue as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
