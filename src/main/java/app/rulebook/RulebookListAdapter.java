/*
 * Fills a section with one RuleResultItem for each competition item of a Rulebook. Each item is
 * tagged with RulebookTab.COMPETITION and shares the given link callback. The list is built once
 * in the constructor and rebuilt whenever rebuildItems is called.
 */
package app.rulebook;

import com.fenvilin.android.data.rulebook.Rulebook;
import com.fenvilin.android.ui.rules.RulebookTab;

import java.util.List;

import app.rulebook.ui.InternalLinkCallback;

public final class RulebookListAdapter extends BaseRulebookListAdapter {
    public final Rulebook rulebook;
    public final InternalLinkCallback listener;

    public RulebookListAdapter(Rulebook rulebook, InternalLinkCallback listener) {
        this.rulebook = rulebook;
        this.listener = listener;
        // This must run after both fields are set, because rebuildItems reads rulebook and
        // listener.
        rebuildItems();
    }

    @Override
    public final void rebuildItems() {
        // Clearing first lets repeated calls replace the rows instead of adding them again.
        clear();
        List<Rulebook.RulebookItem> competition = this.rulebook.getCompetition();
        this.items = competition;
        // A null competition list leaves items null and the section empty.
        if (competition != null) {
            for (Rulebook.RulebookItem rulebookItem : competition) {
                add(new RuleResultItem(new RuleResult(rulebookItem, RulebookTab.COMPETITION), null, this.listener, false));
            }
        }
    }
}
