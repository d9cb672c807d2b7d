/*
 * Supplies view-model creation extras from a lazily resolved store owner, for use as an
 * extras-producing function.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val owner = lazyOwner.value
    // Owners without a default factory yield CreationExtras.Empty instead of failing.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
