/*
 * Inflates the driving definitions layout and checks four children in alphabetical order:
 * description, divider, footer, header. Each lookup through b5.e_2.s runs only if the previous one
 * was non-null. When all pass, it builds a section binding from the root and the integer 0.
 * Otherwise it falls through to the NullPointerException at the end.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ItemStatsDefinitionsSectionBinding
import com.regasoftware.fenvilin.R

internal object DrivingBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsSectionBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsSectionBinding {
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_driving, parent, false)
        // Required children are looked up in order; the first missing one is reported.
        var id = R.id.description
        var view: View? = b5.e_2.s(id, rootView) as TextView?
        if (view != null) {
            id = R.id.divider
            // The divider is not cast, so any non-null view class passes this check.
            view = b5.e_2.s(id, rootView)
            if (view != null) {
                id = R.id.footer
                view = b5.e_2.s(id, rootView) as TextView?
                if (view != null) {
                    id = R.id.header
                    view = b5.e_2.s(id, rootView) as TextView?
                    if (view != null) {
                        // The binding receives only the root and the integer. ScrambleBinder
                        // builds the same binding type with 1.
                        return ItemStatsDefinitionsSectionBinding(rootView as ConstraintLayout, 0)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
