/*
 * Inflates the no-results row and checks that its message and title text views exist before
 * wrapping the LinearLayout root in a SimpleRowBinding with the int 1. The loading and spacer
 * creators pass 0 and 2.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.regasoftware.fenvilin.R
import databinding.SimpleRowBinding
import views.ViewLookup

internal object NoResultsViewCreator :
    (LayoutInflater, ViewGroup) -> SimpleRowBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): SimpleRowBinding {
        val view = layoutInflater.inflate(R.layout.item_course_player_stats_no_results, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.message
        // Message is checked before title, and neither view is stored in the binding. If either is
        // missing, the method throws, naming the first missing one through missingId.
        if ((ViewLookup.findChildViewById(R.id.message, view) as TextView?) != null) {
            missingId = R.id.title
            if ((ViewLookup.findChildViewById(R.id.title, view) as TextView?) != null) {
                return SimpleRowBinding(view as LinearLayout, 1)
            }
        }
        // This line is reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
