/*
 * Builds the accuracy scorecard list view for a context. It inflates the layout, finds the sort
 * selector, recycler view and start button, and wires them to the callbacks and adapter. Lookups
 * run in a fixed order, and the first missing view stops the build with an exception naming its
 * resource.
 */
package com.fenvilin.android.screens.accuracy.list

import Yf.c_2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.accuracy.AccuracyScorecardListSortSelector
import scorecardlist.DelegateAdapter

internal class AccuracyScorecardListViewFactory(
    private val adapter: DelegateAdapter,
    private val onSortChanged: (AccuracyScorecardSortType, Boolean) -> Unit,
    private val onStartPracticing: () -> Unit
) : Function1<Context, View> {
    override fun invoke(viewContext: Context): View {
        val from = LayoutInflater.from(viewContext)
        // Inflated with no parent and not attached, so the caller that hosts the returned root
        // owns it.
        val root = from.inflate(R.layout.fragment_accuracy_scorecard_list, null, false)
        // Id of the view currently looked up, reported if it is missing.
        var missingId = R.id.accuracy_sort_selector
        val accuracySortSelector = c_2.k(R.id.accuracy_sort_selector, root) as AccuracyScorecardListSortSelector?
        if (accuracySortSelector != null) {
            // Advanced before each lookup, so a failed lookup reports the view that was actually
            // missing.
            missingId = R.id.recyclerView
            val recyclerView = c_2.k(R.id.recyclerView, root) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.start_practicing_button
                val startPracticingButton = c_2.k(R.id.start_practicing_button, root) as Button?
                if (startPracticingButton != null) {
                    val viewBinding = root as LinearLayout
                    accuracySortSelector.setListener { sortType, b ->
                        onSortChanged(sortType, b)
                    }
                    startPracticingButton.setOnClickListener { onStartPracticing() }
                    // LinearLayoutManager defaults to vertical; the adapter's rows cannot be laid
                    // out without a layout manager.
                    recyclerView.layoutManager = LinearLayoutManager(viewContext)
                    recyclerView.adapter = adapter
                    return viewBinding
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        val name = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
}
