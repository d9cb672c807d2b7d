/*
 * Inflates the layout selection row and wraps its LinearLayout root and its LayoutNameAndParView
 * in a LayoutRowBinding. Both lookups must succeed, and missingId tracks which view to name in the
 * NullPointerException thrown otherwise.
 */
package com.fenvilin.android.screens.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.scorecard.creation.LayoutNameAndParView
import databinding.LayoutRowBinding
import views.ViewLookup

internal object LayoutViewCreator :
    (LayoutInflater, ViewGroup) -> LayoutRowBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): LayoutRowBinding {
        val view = layoutInflater.inflate(R.layout.item_select_layout_row, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.active_toggle_btn_view
        // The toggle button is only checked for presence and is not kept in the binding. If it is
        // absent, the method still throws, and the name view is never looked up.
        if ((ViewLookup.findChildViewById(R.id.active_toggle_btn_view, view) as Button?) != null) {
            missingId = R.id.layout_name_and_par
            val layoutNameAndPar =
                ViewLookup.findChildViewById(R.id.layout_name_and_par, view) as LayoutNameAndParView?
            if (layoutNameAndPar != null) {
                return LayoutRowBinding(view as LinearLayout, layoutNameAndPar)
            }
        }
        // This line is reached when either lookup fails, and missingId holds the ID that was being
        // looked up when the lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
