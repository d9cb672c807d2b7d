/*
 * Builds the rulebook screen and the list helpers it relies on. RulebookScreen waits for the view
 * model's rulebook, then embeds a View hierarchy from RulesScreenViewFactory in the scaffold.
 * updateSearchResults swaps the RecyclerView between the two rulebook list adapters and a search
 * adapter it refills with ranked matches. scrollToInternalLink sends a url elsewhere, or switches
 * tabs and scrolls to the linked heading. Both helpers read the selector and RecyclerView from the
 * same MessengerBinderProxy, so the adapter attached at call time decides what they do.
 */
package app.rulebook.ui

import android.app.Activity
import android.widget.RadioButton
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.res.stringResource
import app.compose.helpers.MessengerBinderProxy
import scaffold.AppScaffold
import app.rulebook.BaseRulebookListAdapter
import app.rulebook.RuleResult
import app.rulebook.RuleResultItem
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import app.stores.filters.openUrlOrWebView
import textutil.stripDiacritics
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.screens.rules.RulesScreenViewFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.screens.rules.RulesViewModel
import com.fenvilin.android.ui.rules.RulebookSelector
import com.fenvilin.android.ui.rules.RulebookTab
import androidx.navigation.NavController
import timber.log.Timber
import androidx.compose.animation.AnimatedVisibilityScope

@Composable
fun SharedTransitionScope.RulebookScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RulesViewModel = hiltViewModel(),
) {
    // The scaffold below gets this pinned behaviour's nested scroll connection, so content
    // scrolling feeds the top bar's scroll state while the bar stays in place.
    val topBarHolder = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier
            .nestedScroll(topBarHolder.nestedScrollConnection),
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                { AppBarTitle(stringResource(R.string.rules_title)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { innerPadding ->
        viewModel.rulebook.observeAsState().value?.let { rulebook ->
            val factory = remember(activity, rulebook, navController) {
                // Nothing is drawn until the LiveData holds a rulebook. The factory is remembered
                // per activity, rulebook and NavController, so a new rulebook builds a new
                // factory, and a null activity throws here.
                RulesScreenViewFactory(activity!!, rulebook, navController)
            }
            AndroidView(
                factory = factory,
                modifier = Modifier.padding(innerPadding).fillMaxSize(),
            )
        }
    }
}

/**
 * A blank query restores the list adapter chosen by the competition radio button and rebuilds it.
 * Any other query attaches searchAdapter and refills it with the matching rules, ranked by score.
 */
fun updateSearchResults(
    query: String,
    binding: MessengerBinderProxy,
    searchAdapter: RulebookItemModel,
    competitionAdapter: RulebookListAdapter,
    rulesAdapter: RulebookListModel,
) {
    val selectorView = binding.rulebookSelector
    val recyclerView = binding.recyclerView
    if (query.isBlank()) {
        // The adapter is swapped only when search results are showing, so a blank query while
        // browsing just rebuilds the current list.
        if (recyclerView.adapter is RulebookItemModel) {
            selectorView.isVisible = true
            recyclerView.adapter = if (selectorView.binding.selectorRulebookCompetition.isChecked) {
                competitionAdapter
            } else {
                rulesAdapter
            }
        }
        // rebuildItems runs only for a BaseRulebookListAdapter. notifyDataSetChanged then redraws
        // whatever adapter is attached.
        val currentAdapter = recyclerView.adapter as? BaseRulebookListAdapter
        currentAdapter?.rebuildItems()
        recyclerView.adapter?.notifyDataSetChanged()
    } else {
        // searchAdapter is attached only once, so later keystrokes reuse it and the selector stays
        // hidden while a query is present.
        if (recyclerView.adapter !is RulebookItemModel) {
            selectorView.isVisible = false
            recyclerView.adapter = searchAdapter
        }
        val rulebookAdapter = recyclerView.adapter as? RulebookItemModel
        rulebookAdapter?.let { filterAdapter ->
            val rulebook = filterAdapter.rulebook
            // The previous query's results are cleared first, so the list never mixes two queries.
            filterAdapter.clear()

            // "ob" is short for out of bounds
            val q = if (query.equals("ob", ignoreCase = true)) "out-of-bounds" else query

            // Rules and competition entries are searched together, each tagged with the tab it
            // came from.
            val searchables = rulebook.rules.map {
                RuleResult(it, RulebookTab.RULES)
            } +
                    rulebook.competition.map {
                        RuleResult(it, RulebookTab.COMPETITION)
                    }

            val ruleResults = searchables
                .filter { search ->
                    search.item.title.contains(q, ignoreCase = true) ||
                            search.item.content.contains(q, ignoreCase = true)
                }
                .map { search ->
                    search to search.item.let {
                        // Rank by a match in the title plus how often the query
                        // occurs in the body, relative to the body's length
                        val contentRegex = Regex(Regex.escape(q))
                        val titleMatches = it.title.contains(q, ignoreCase = true)
                        val titleScore = if (titleMatches) 100.0 else 0.0
                        val contentMatches = contentRegex.findAll(it.content).count()
                        // For example, q "stance" (6 chars) found twice in a 600-character body
                        // gives 6 * 2 * 50 / 600 = 1.0. With a title match the score becomes
                        // 101.0, so title matches outrank body-only ones unless a body score
                        // passes 100.
                        val contentScore = q.length * contentMatches * 50.0 / it.content.length
                        titleScore + contentScore
                    }
                }
                .sortedByDescending { it.second }
                .map { it.first }

            // Each result is wrapped with q, the adapter's resultClickListener and true, and added
            // in ranked order.
            ruleResults
                .forEach { ruleResult ->
                    filterAdapter.add(
                        RuleResultItem(
                            ruleResult,
                            q,
                            filterAdapter.resultClickListener,
                            true,
                        ),
                    )
                }
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }
}

/**
 * Urls containing neither rulebook path go to openUrlOrWebView. A rulebook url selects the
 * matching tab and scrolls the list to the heading named by its last path segment.
 */
fun scrollToInternalLink(
    url: String,
    binding: MessengerBinderProxy,
    layoutManager: LinearLayoutManager,
    activity: Activity,
    navController: NavController,
) {
    val recyclerView = binding.recyclerView
    val selectorView = binding.rulebookSelector
    val seekingOfficialRules = url.contains("rules/official-rules-disc-golf")
    val seekingCompetitionRules = url.contains("rules/competition-manual")

    // If the url is for one rulebook, but the other tab is actively showing,
    // switch tabs
    if (seekingOfficialRules && selectorView.binding.selectorRulebookCompetition.isChecked) {
        // Tabs are switched before the lookup below, so the lookup reads the RecyclerView's
        // adapter as it stands after selectTab.
        selectorView.selectTab(RulebookTab.RULES)
    }
    if (seekingCompetitionRules && !selectorView.binding.selectorRulebookCompetition.isChecked) {
        selectorView.selectTab(RulebookTab.COMPETITION)
    }

    // If not a link meant for the rulebook, open it elsewhere
    if (!seekingOfficialRules && !seekingCompetitionRules) {
        // The tab checks above change nothing for such a url, since neither flag is set.
        openUrlOrWebView(activity, navController, url)
        return
    }

    // The section is taken from the last path segment of the url
    val urlParts = url.substringAfterLast("/")
    // For example, ".../rules/competition-manual/appendix-a" yields "appendix-a", then "Appendix
    // a". The case-insensitive lookup can match that against a heading "Appendix A".
    val desiredSection =
        urlParts
            .replace("appendix-", "Appendix ")
    Timber.e("Internal Link: $desiredSection")

    // First look for a heading equal to the section, ignoring case
    var index = (recyclerView.adapter as? BaseRulebookListAdapter)
        ?.items
        ?.indexOfFirst { item -> item.section.equals(desiredSection, ignoreCase = true) }
        ?: -1

    // -1 means no exact heading matched. The elvis fallback also gives -1 when no
    // BaseRulebookListAdapter is attached.
    if (index == -1) {
        // Otherwise look for a heading containing the section without its accent marks
        index = (recyclerView.adapter as? BaseRulebookListAdapter)
            ?.items
            ?.indexOfFirst { item ->
                item.section.contains(desiredSection.stripDiacritics(), ignoreCase = true)
            }
            ?: -1
    }

    // Scroll to the heading, or to the top if it wasn't found
    layoutManager.scrollToPositionWithOffset(
        if (index != -1) index else 0,
        0,
    )
}
