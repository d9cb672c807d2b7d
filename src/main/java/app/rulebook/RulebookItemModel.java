package app.rulebook;

import com.fenvilin.android.data.rulebook.Rulebook;

import com.fenvilin.android.ui.rules.RulebookTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sections.ItemSection;

/**
 * Pairs a rulebook with its tab state. Both fields are final and are set only in the constructor.
 */
public final class RulebookItemModel extends ItemSection {
    public final Rulebook rulebook;
    public final Function2<String, RulebookTab, Unit> tabState;

    public RulebookItemModel(Rulebook rulebook, Function2<String, RulebookTab, Unit> tabState) {
        this.rulebook = rulebook;
        this.tabState = tabState;
    }
}
