/*
 * Returns a LayoutInflater built from the parent view group's context, for creating another-round
 * rows.
 */
package com.fenvilin.android.screens.accuracy.results

import android.view.LayoutInflater
import android.view.ViewGroup

internal object AnotherRoundInflater : (ViewGroup) -> LayoutInflater {
  override fun invoke(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }
}
