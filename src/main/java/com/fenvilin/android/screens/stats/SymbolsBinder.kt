/*
 * Inflates the symbols definitions layout and requires 16 child ids to come back non-null from
 * b5.e_2.s: icons with their descriptions, plus a description, header, footer and footer divider.
 * Lookups run in alphabetical order of the id names, each nested under the previous non-null
 * check. id is reassigned before each call, so a failure leaves the failing id in place. Success
 * yields a binding over the root alone; failure throws a NullPointerException naming that id.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ItemStatsDefinitionsSymbolsBinding
import com.regasoftware.fenvilin.R

internal object SymbolsBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsSymbolsBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsSymbolsBinding {
        // attachToRoot is false, so parent only supplies layout parameters for the root, and the
        // root is not added to it.
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_symbols, parent, false)
        // Required children are looked up in order; the first missing one is reported.
        var id = R.id.circle_1_description
        // The cast to TextView? passes null on to the check, but a non-null view of another class
        // throws ClassCastException here.
        var view: View? = b5.e_2.s(id, rootView) as TextView?
        if (view != null) {
            id = R.id.circle_1_icon
            // Icons are cast to ImageView?, so a wrong non-null class throws ClassCastException
            // rather than the missing-view error.
            view = b5.e_2.s(id, rootView) as ImageView?
            if (view != null) {
                id = R.id.circle_2_description
                view = b5.e_2.s(id, rootView) as TextView?
                if (view != null) {
                    id = R.id.circle_2_icon
                    view = b5.e_2.s(id, rootView) as ImageView?
                    if (view != null) {
                        // description, footer and header are the same ids that DrivingBinder and
                        // ScrambleBinder check.
                        id = R.id.description
                        view = b5.e_2.s(id, rootView) as TextView?
                        if (view != null) {
                            id = R.id.fairway_description
                            view = b5.e_2.s(id, rootView) as TextView?
                            if (view != null) {
                                id = R.id.fairway_icon
                                view = b5.e_2.s(id, rootView) as ImageView?
                                if (view != null) {
                                    id = R.id.footer
                                    view = b5.e_2.s(id, rootView) as TextView?
                                    if (view != null) {
                                        id = R.id.footer_divider
                                        // footer_divider is the only uncast lookup here, so any
                                        // view class passes it.
                                        view = b5.e_2.s(id, rootView)
                                        if (view != null) {
                                            id = R.id.header
                                            view = b5.e_2.s(id, rootView) as TextView?
                                            if (view != null) {
                                                id = R.id.ob_description
                                                view = b5.e_2.s(id, rootView) as TextView?
                                                if (view != null) {
                                                    id = R.id.oc_icon
                                                    view = b5.e_2.s(id, rootView) as ImageView?
                                                    if (view != null) {
                                                        id = R.id.off_fairway_description
                                                        view = b5.e_2.s(id, rootView) as TextView?
                                                        if (view != null) {
                                                            id = R.id.off_fairway_icon
                                                            view = b5.e_2.s(id, rootView) as ImageView?
                                                            if (view != null) {
                                                                id = R.id.parked_description
                                                                view = b5.e_2.s(id, rootView) as TextView?
                                                                if (view != null) {
                                                                    id = R.id.parked_icon
                                                                    // parked_icon is the sixteenth and last check.
                                                                    view = b5.e_2.s(id, rootView) as ImageView?
                                                                    if (view != null) {
                                                                        // Only the root reaches the binding, and the cast
                                                                        // throws ClassCastException if the layout root is
                                                                        // not a ConstraintLayout.
                                                                        return ItemStatsDefinitionsSymbolsBinding(rootView as ConstraintLayout)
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
        // Example: if the four circle views and description resolve but fairway_description is
        // null, id equals R.id.fairway_description here, and its resource name ends the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
