/*
 * Inflates the green-in-regulation definitions layout and checks 19 required child ids with
 * b5.e_2.s, in alphabetical order of their names: the c1, c2, circle_1, circle_2, footer, gir and
 * parked groups. Each step runs only when the previous result was non-null, and id is reassigned
 * before every call, so a stopped chain leaves the failing id in place. Only when all 19 are
 * non-null is a binding built, from the root alone.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ItemStatsDefinitionsGreenInRegulationBinding
import com.regasoftware.fenvilin.R

internal object GreenInRegulationBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsGreenInRegulationBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsGreenInRegulationBinding {
        // attachToRoot is false, so parent only supplies layout parameters and the root is not
        // added to it.
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_green_in_regulation, parent, false)
        // Required children are looked up in order; the first missing one is reported.
        var id = R.id.c1_description
        // The cast to TextView? lets null reach the check below, but a non-null view of another
        // class throws ClassCastException here instead of the missing-view error.
        var view: View? = b5.e_2.s(id, rootView) as TextView?
        if (view != null) {
            id = R.id.c1_divider
            // Dividers are not cast, so any view class passes; only null fails.
            view = b5.e_2.s(id, rootView)
            if (view != null) {
                id = R.id.c1_header
                view = b5.e_2.s(id, rootView) as TextView?
                if (view != null) {
                    id = R.id.c2_description
                    view = b5.e_2.s(id, rootView) as TextView?
                    if (view != null) {
                        id = R.id.c2_divider
                        view = b5.e_2.s(id, rootView)
                        if (view != null) {
                            id = R.id.c2_header
                            view = b5.e_2.s(id, rootView) as TextView?
                            if (view != null) {
                                // The circle_1 and circle_2 pairs each need a text description and
                                // an image icon. SymbolsBinder requires the same four ids.
                                id = R.id.circle_1_description
                                view = b5.e_2.s(id, rootView) as TextView?
                                if (view != null) {
                                    id = R.id.circle_1_icon
                                    // Icons are cast to ImageView?, so a non-null view of another
                                    // class throws ClassCastException.
                                    view = b5.e_2.s(id, rootView) as ImageView?
                                    if (view != null) {
                                        id = R.id.circle_2_description
                                        view = b5.e_2.s(id, rootView) as TextView?
                                        if (view != null) {
                                            id = R.id.circle_2_icon
                                            view = b5.e_2.s(id, rootView) as ImageView?
                                            if (view != null) {
                                                id = R.id.footer
                                                // footer is the only ungrouped child. Its place
                                                // between the circle and gir groups decides which id
                                                // is reported when several are missing.
                                                view = b5.e_2.s(id, rootView) as TextView?
                                                if (view != null) {
                                                    id = R.id.gir_description
                                                    view = b5.e_2.s(id, rootView) as TextView?
                                                    if (view != null) {
                                                        id = R.id.gir_divider
                                                        view = b5.e_2.s(id, rootView)
                                                        if (view != null) {
                                                            id = R.id.gir_header
                                                            view = b5.e_2.s(id, rootView) as TextView?
                                                            if (view != null) {
                                                                id = R.id.parked_description
                                                                view = b5.e_2.s(id, rootView) as TextView?
                                                                if (view != null) {
                                                                    // parked_description_2 is a separate required id;
                                                                    // parked_description alone is not enough.
                                                                    id = R.id.parked_description_2
                                                                    view = b5.e_2.s(id, rootView) as TextView?
                                                                    if (view != null) {
                                                                        id = R.id.parked_divider
                                                                        view = b5.e_2.s(id, rootView)
                                                                        if (view != null) {
                                                                            id = R.id.parked_header
                                                                            view = b5.e_2.s(id, rootView) as TextView?
                                                                            if (view != null) {
                                                                                id = R.id.parked_icon
                                                                                // This is the last check, so reaching the return
                                                                                // means all 19 lookups were non-null.
                                                                                view = b5.e_2.s(id, rootView) as ImageView?
                                                                                if (view != null) {
                                                                                    // The cast throws ClassCastException if the layout
                                                                                    // root is not a ConstraintLayout.
                                                                                    return ItemStatsDefinitionsGreenInRegulationBinding(rootView as ConstraintLayout)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the c1 and c2 groups and circle_1_description resolve but circle_1_icon is
        // null, the chain stops at lookup eight with id = R.id.circle_1_icon, and the message
        // names that resource.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
