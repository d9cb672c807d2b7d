/*
 * Turns a rulebook's rules into list items, one per rule, each tagged with the RULES tab and
 * sharing the internal link callback.
 */
package app.rulebook.ui;

import app.rulebook.BaseRulebookListAdapter;

import app.rulebook.RuleResult;

import app.rulebook.RuleResultItem;

import com.fenvilin.android.data.rulebook.Rulebook;

import com.fenvilin.android.ui.rules.RulebookTab;

import java.util.List;

public final class RulebookListModel extends BaseRulebookListAdapter {

    public final Rulebook rulebook;

    public final InternalLinkCallback callback;

    /**
     * Both fields are assigned before rebuildItems runs, because it reads the rulebook and the
     * callback.
     */
    public RulebookListModel(Rulebook rulebook, InternalLinkCallback internalLinkCallback) {
        this.rulebook = rulebook;
        this.callback = internalLinkCallback;
        rebuildItems();
    }

    @Override
    public final void rebuildItems() {
        // Each call rebuilds from getRules() afresh and calls clear() before any add.
        clear();
        List<Rulebook.RulebookItem> rules = this.rulebook.getRules();
        // items keeps the raw list even when it is null, and a null rule list adds nothing after
        // the clear.
        this.items = rules;
        if (rules == null) {
            return;
        }
        for (Rulebook.RulebookItem rulebookItem : rules) {
            // Each RuleResultItem gets null as its second argument and false as its last.
            add(new RuleResultItem(new RuleResult(rulebookItem, RulebookTab.RULES), null, this.callback, false));
        }
    }
}
