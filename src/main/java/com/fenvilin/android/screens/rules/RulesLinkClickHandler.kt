package com.fenvilin.android.screens.rules

import android.app.Activity
import androidx.navigation.d_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvilin.android.ui.rules.RulebookTab
import databinding.RulesBinding
import kotlin.jvm.internal.Ref
import rulebook.CompetitionAdapterHelper
import rulebook.SearchResultsAdapter
import rulelist.RulesAdapterHelper

class RulesLinkClickHandler(
    private val binding: RulesBinding,
    private val urlRef: Ref.ObjectRef<SearchResultsAdapter>,
    private val rulesAdapterHelper: CompetitionAdapterHelper,
    private val competitionAdapterHelper: RulesAdapterHelper,
    private val layoutManager: LinearLayoutManager,
    private val activity: Activity,
    private val navController: d_2
) : Function2<String, RulebookTab, Unit> {
    override fun invoke(url: String, rulebook: RulebookTab) {
        // An empty query is searched before the url opens, so search runs first, then navigation.
        val nonUrlFixed = ""
        // Throws if the factory has not yet stored the adapter; it does so right after building
        // this handler.
        val adapter = urlRef.element!!
        search(
            nonUrlFixed, binding, adapter, rulesAdapterHelper, competitionAdapterHelper
        )
        // show desired content
        openUrl(url, binding, layoutManager, activity, navController)
    }
}
