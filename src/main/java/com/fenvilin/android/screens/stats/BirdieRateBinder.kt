/*
 * Inflates the birdie-rate definitions layout and requires two children, description and then
 * header, to come back non-null from b5.e_2.s. When both are present it wraps the root, both text
 * views and a trailing integer in a binding. If either is null, it throws a NullPointerException.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ItemStatsDefinitionsBirdieRateBinding
import com.regasoftware.fenvilin.R

internal object BirdieRateBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsBirdieRateBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsBirdieRateBinding {
        // attachToRoot is false, so parent only supplies layout parameters for the root, and the
        // root is not added to it.
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_birdie_rate, parent, false)
        // Required children are looked up in order; the first missing one is reported.
        var id = R.id.description
        val description = b5.e_2.s(id, rootView) as TextView?
        if (description != null) {
            id = R.id.header
            val header = b5.e_2.s(id, rootView) as TextView?
            if (header != null) {
                return ItemStatsDefinitionsBirdieRateBinding(
                    rootView as ConstraintLayout,
                    description,
                    header,
                    1
                )
            }
        }
        // id still holds the lookup that returned null, e.g. R.id.header when only description was
        // found, and getResourceName turns it into a readable full resource name.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
}
