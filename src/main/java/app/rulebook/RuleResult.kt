package app.rulebook

import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.ui.rules.RulebookTab

/**
 * Pairs one rulebook item with a RulebookTab.
 */
data class RuleResult(
    val item: Rulebook.RulebookItem,
    val tab: RulebookTab,
) {
    /** The rulebook address of this item's section, in the form the rulebook's own links take. */
    val url: String
        get() = (if (tab == RulebookTab.RULES) "rules/official-rules-disc-golf/" else "rules/competition-manual/") + item.section
}
