/*
 * Inflates the header definitions layout, whose root is itself an AppCompatTextView, and wraps it
 * in a binding. The same view is passed as both constructor arguments.
 */
package com.fenvilin.android.screens.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import bindings.ItemStatsDefinitionsHeaderBinding
import com.regasoftware.fenvilin.R

internal object HeaderBinder : (LayoutInflater, ViewGroup) -> ItemStatsDefinitionsHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemStatsDefinitionsHeaderBinding {
        val rootView = layoutInflater.inflate(R.layout.item_stats_definitions_header, parent, false)
        // A null root is reported as a NullPointerException with the message rootView, before
        // either cast runs.
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return ItemStatsDefinitionsHeaderBinding(rootView as AppCompatTextView, rootView as AppCompatTextView)
    }
}
