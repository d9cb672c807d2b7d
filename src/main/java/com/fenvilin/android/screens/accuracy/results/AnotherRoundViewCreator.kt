/*
 * Builds the another-round row by hand: it inflates item_another_round, requires its score button
 * to exist, and wraps the root in AnotherRoundBinding.
 */
package com.fenvilin.android.screens.accuracy.results

import views.ViewLookup
import databinding.AnotherRoundBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.regasoftware.fenvilin.R

internal object AnotherRoundViewCreator : (LayoutInflater, ViewGroup) -> AnotherRoundBinding {
  public override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AnotherRoundBinding {
    // Passing false returns the view unattached, while the parent still supplies its layout
    // params.
    val root: View = inflater.inflate(R.layout.item_another_round, parent, false)
    val scoreAnotherRoundBtn: AppCompatButton? = ViewLookup.findChildViewById(R.id.score_another_round_btn, root)
    // A layout without the button fails immediately, with the missing ID's resource name in the
    // message.
    if (scoreAnotherRoundBtn == null) {
      val missingId: String = root.resources.getResourceName(R.id.score_another_round_btn)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return AnotherRoundBinding(root as LinearLayout)
  }
}
