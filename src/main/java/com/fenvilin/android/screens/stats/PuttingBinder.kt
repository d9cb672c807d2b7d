/*
 * Inflates the putting definitions layout and checks eight required children in the c1, c1x and c2
 * groups. Each lookup runs only after the previous one proved non-null. Every found view is kept
 * in its own val and passed to the binding after the root, in lookup order. The first null lookup
 * leaves its id in id and ends in a NullPointerException naming it.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ItemStatsDefinitionsPuttingBinding
import com.regasoftware.fenvilin.R

internal object PuttingBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsPuttingBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsPuttingBinding {
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_putting, parent, false)
        // Required children are looked up in order; the first missing one is reported.
        var id = R.id.c1_description
        val description = b5.e_2.s(id, rootView) as TextView?
        if (description != null) {
            id = R.id.c1_divider
            // divider and divider2 are not cast, so they enter the binding as plain views of any
            // class.
            val divider = b5.e_2.s(id, rootView)
            if (divider != null) {
                id = R.id.c1_header
                val header = b5.e_2.s(id, rootView) as TextView?
                if (header != null) {
                    id = R.id.c1x_description
                    val description2 = b5.e_2.s(id, rootView) as TextView?
                    if (description2 != null) {
                        id = R.id.c1x_divider
                        val divider2 = b5.e_2.s(id, rootView)
                        if (divider2 != null) {
                            id = R.id.c1x_header
                            val header2 = b5.e_2.s(id, rootView) as TextView?
                            if (header2 != null) {
                                // The c2 group has only a description and a header; no c2 divider
                                // is looked up.
                                id = R.id.c2_description
                                val description3 = b5.e_2.s(id, rootView) as TextView?
                                if (description3 != null) {
                                    id = R.id.c2_header
                                    val header3 = b5.e_2.s(id, rootView) as TextView?
                                    if (header3 != null) {
                                        // The argument order must match the binding's constructor:
                                        // three c1 views, three c1x views, then two c2 views.
                                        return ItemStatsDefinitionsPuttingBinding(
                                            rootView as ConstraintLayout,
                                            description, divider, header, description2, divider2, header2, description3, header3
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every c1 and c1x view is found but c2_header is null, id equals
        // R.id.c2_header when this runs.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
