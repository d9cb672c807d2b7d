/*
 * Starts hole name editing when the data handler allows it, marking names pending and emitting a
 * message that holds a suggestion text or null; otherwise it turns editing off.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.regasoftware.fenvilin.R
import scoringmessages.ScoringMessageEvent
import textresources.TextResource
import kotlin.jvm.internal.Lambda

class ScoringFragmentContentLambda55(val fragment: ScoringFragment) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    fragment.viewModel.apply {
      if (scoringDataHandler.isNameEditable()) {
        holeNamesPending = true
        emit(
          ScoringMessageEvent(
            if (scoringDataHandler.hasNameSuggestion()) {
              TextResource(
                if (scoringDataHandler.isNameEditable()) R.string.suggested_hole_name_editable_course
                else R.string.suggested_hole_name_uneditable_course
              )
            } else {
              null
            }
          )
        )
      } else {
        setHoleNameEditing(false)
      }
    }
  }
}
