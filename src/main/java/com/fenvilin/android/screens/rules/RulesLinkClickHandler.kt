/*
 * Handles a click on a link in the search results. It first calls updateSearchResults with the
 * stored search-results adapter and both list helpers, then scrolls to the linked content. The
 * adapter is read through a reference cell at click time, not at construction, so the cell can be
 * filled after this handler exists.
 */
package com.fenvilin.android.screens.rules

import android.app.Activity
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvilin.android.ui.rules.RulebookTab
import app.compose.helpers.MessengerBinderProxy
import app.rulebook.ui.scrollToInternalLink
import app.rulebook.ui.updateSearchResults
import kotlin.jvm.internal.Ref
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import app.rulebook.ui.RulebookListModel

class RulesLinkClickHandler(
    private val binding: MessengerBinderProxy,
    private val urlRef: Ref.ObjectRef<RulebookItemModel>,
    private val rulesAdapterHelper: RulebookListAdapter,
    private val competitionAdapterHelper: RulebookListModel,
    private val layoutManager: LinearLayoutManager,
    private val activity: Activity,
    private val navController: NavController
) : Function2<String, RulebookTab, Unit> {
    override fun invoke(url: String, rulebook: RulebookTab) {
        val nonUrlFixed = ""
        // Throws NullPointerException if the reference is still empty; RulesScreenViewFactory
        // fills it immediately after creating this handler.
        val adapter = urlRef.element!!
        // The list update runs before the scroll, so the scroll acts on the refreshed list.
        updateSearchResults(
            nonUrlFixed, binding, adapter, rulesAdapterHelper, competitionAdapterHelper
        )
        // show desired content
        scrollToInternalLink(url, binding, layoutManager, activity, navController)
    }
}
