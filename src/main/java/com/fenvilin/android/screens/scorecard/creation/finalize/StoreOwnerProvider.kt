/*
 * Exposes the fragment from a FragmentProvider as a ViewModelStoreOwner, relying on the fragment
 * implementing that interface.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
  private val provider: FragmentProvider,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return provider.invoke()
  }
}
