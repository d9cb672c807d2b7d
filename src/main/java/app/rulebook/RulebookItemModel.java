package app.rulebook;

import com.fenvilin.android.data.rulebook.Rulebook;

import app.dispatch.SheetContentLambda;

import sections.ItemSection;

/**
 * Pairs a rulebook with its tab state. Both fields are final and are set only in the constructor.
 */
public final class RulebookItemModel extends ItemSection {
    public final Rulebook rulebook;
    public final SheetContentLambda tabState;

    public RulebookItemModel(Rulebook rulebook, SheetContentLambda tabState) {
        this.rulebook = rulebook;
        this.tabState = tabState;
    }
}
