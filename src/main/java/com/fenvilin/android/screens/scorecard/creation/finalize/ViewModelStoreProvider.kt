/*
 * Returns the view-model store of a lazily held owner, so the owner is resolved when invoked
 * rather than at construction.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {  return lazyOwner.value.viewModelStore }
}
