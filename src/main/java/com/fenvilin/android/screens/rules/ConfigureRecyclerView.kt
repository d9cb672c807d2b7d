/*
 * Loads the rulebook from the fragment's repository in the caller's coroutine. If one is found, it
 * builds the adapter and the section and tab listeners on the main dispatcher and attaches the
 * adapter to the fragment's recycler view. A null rulebook leaves the fragment untouched.
 */
package com.fenvilin.android.screens.rules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rulebook.RulebookAdapter
import rulebookviews.RulebookSectionListener
import rulebookviews.RulebookTabListener

internal suspend fun CoroutineScope.configureRecyclerView(fragment: RulesFragment) {
    val ruleBook = fragment.rulesRepository.loadRulebook()
    ruleBook?.let {
        // Android views may only be changed on the main thread.
        launch(Dispatchers.Main) {
            fragment.rulebookAdapter = RulebookAdapter(
                rulebook = it,
                rulesItemClickListener = { url, _ -> fragment.openUrl(url) },
            )
            fragment.sectionListener = RulebookSectionListener(rulebook = it) { url, _ ->
                fragment.openUrl(url)
            }
            fragment.tabListener = RulebookTabListener(rulebook = it) { url, _ ->
                fragment.setSelectedUrl("")
                fragment.openUrl(url)
            }
            fragment.binding.recyclerView.also {
                it.adapter = fragment.rulebookAdapter
            }
        }
    }
}
