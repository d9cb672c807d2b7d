/*
 * Setup block for the another-round delegate: it gives each view holder an AnotherRoundClickBinder
 * that carries the same click function, so every bind wires the row's click to it.
 */
package com.fenvilin.android.screens.accuracy.results

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.AnotherRoundBinding
import resultitems.AnotherRoundItem

internal class AnotherRoundBindingBlock(
  private val clickHandlerFactory: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<AnotherRoundItem, AnotherRoundBinding>) -> Unit {
  override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<AnotherRoundItem, AnotherRoundBinding>) {
    delegate.bind(AnotherRoundClickBinder(delegate, clickHandlerFactory))
  }
}
