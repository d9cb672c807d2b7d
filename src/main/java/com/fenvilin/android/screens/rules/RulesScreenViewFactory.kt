/*
 * Builds the rules screen's View hierarchy for use from Compose. It inflates the rules layout,
 * checks that every required child view exists, then wires the recycler view, search view and
 * rulebook selector to shared adapters. The rules and competition adapters share one binding and
 * layout manager. The search-results adapter is created after its click handler, which reaches it
 * through a reference cell. If any required view is missing, nothing is wired and a
 * NullPointerException naming that view is thrown.
 */
package com.fenvilin.android.screens.rules

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rulebook.RulebookSelectorListener
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.ui.rules.RulebookSelector
import app.compose.helpers.MessengerBinderProxy
import kotlin.jvm.internal.Ref
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import app.rulebook.ui.InternalLinkCallback
import app.rulebook.ui.RulebookListModel
import app.rulebook.ui.RulebookSearchListener

class RulesScreenViewFactory(
    private val activity: Activity,
    private val rulebook: Rulebook,
    private val navController: NavController
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        // The same instance is set on the recycler view below and passed to every link callback
        // and the search-result handler.
        val layoutManager = LinearLayoutManager(context)
        // Inflated without a parent, so the root is not attached to any container here.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_rules, null, false)
        // id of the view currently looked up, reported if it is missing
        var missingId = R.id.recycler_view
        // The checks are nested so that a null result falls through to the final throw. missingId
        // then still names the first absent view; e.g. with no search view, it is
        // R.id.search_view.
        val recyclerView = view.findViewById<View>(R.id.recycler_view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.rulebook_selector
            val rulebookSelector =
                view.findViewById<View>(R.id.rulebook_selector) as RulebookSelector?
            if (rulebookSelector != null) {
                missingId = R.id.search_view
                val searchView = view.findViewById<View>(R.id.search_view) as SearchView?
                if (searchView != null) {
                    missingId = R.id.toolbar
                    // The toolbar and its title are only checked for presence; neither is kept or
                    // configured here.
                    if ((view.findViewById<View>(R.id.toolbar) as Toolbar?) != null) {
                        missingId = R.id.toolbar_title
                        if ((view.findViewById<View>(R.id.toolbar_title) as TextView?) != null) {
                            // The root must be a RelativeLayout; any other root type makes this
                            // cast throw ClassCastException.
                            val root = view as RelativeLayout
                            val binding = MessengerBinderProxy(root, recyclerView, rulebookSelector, searchView)

                            // set linear layout manager on recycler view
                            recyclerView.layoutManager = layoutManager

                            // Opens a link clicked in the rules list
                            val rulesAdapter = RulebookListModel(
                                rulebook, InternalLinkCallback(binding, layoutManager, activity, navController)
                            )

                            // Opens a link clicked in the competition list
                            val competitionAdapter = RulebookListAdapter(
                                rulebook, InternalLinkCallback(binding, layoutManager, activity, navController)
                            )

                            // the click handler of the search results needs the search results adapter,
                            // which is created after it
                            val resultsAdapterLink = Ref.ObjectRef<RulebookItemModel>()
                            // The competition adapter fills the handler's RulebookListAdapter slot
                            // and the rules adapter its RulebookListModel slot, matching the
                            // parameter types.
                            val resultsClickHandler = RulesLinkClickHandler(
                                binding, resultsAdapterLink, competitionAdapter, rulesAdapter,
                                layoutManager, activity, navController
                            )
                            // The cell is filled before the search listener receives it, so the
                            // handler and the listener see the same results adapter.
                            resultsAdapterLink.element = RulebookItemModel(rulebook, resultsClickHandler)

                            // set rules adapter on recycler view
                            recyclerView.adapter = rulesAdapter

                            // set query listener on search view
                            searchView.setOnQueryTextListener(
                                RulebookSearchListener(binding, resultsAdapterLink, competitionAdapter, rulesAdapter)
                            )

                            // react to a rulebook being selected
                            rulebookSelector.listener = RulebookSelectorListener(binding, competitionAdapter, rulesAdapter)
                            return root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
