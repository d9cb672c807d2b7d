package app.rulebook

import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.ui.rules.RulebookTab

/**
 * Pairs one rulebook item with a RulebookTab.
 */
data class RuleResult(
    val item: Rulebook.RulebookItem,
    val tab: RulebookTab,
)
