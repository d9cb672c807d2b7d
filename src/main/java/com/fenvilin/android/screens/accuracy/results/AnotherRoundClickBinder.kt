/*
 * On each bind, sets a click listener on the row's root view that calls onClick.
 */
package com.fenvilin.android.screens.accuracy.results

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AnotherRoundBinding
import resultitems.AnotherRoundItem

internal class AnotherRoundClickBinder(
  private val `delegate`: AdapterDelegateViewBindingViewHolder<AnotherRoundItem, AnotherRoundBinding>,
  private val onClick: () -> Unit,
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val viewBinding = delegate.binding
    // The listener is replaced on every bind and reads nothing from the item, so every row
    // triggers the same action.
    viewBinding.root.setOnClickListener { onClick() }
  }
}
