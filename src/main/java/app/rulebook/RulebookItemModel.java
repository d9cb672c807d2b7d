package app.rulebook;

import com.fenvilin.android.data.rulebook.Rulebook;

import com.fenvilin.android.ui.rules.RulebookTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sections.ItemSection;

/**
 * Pairs a rulebook with the click listener of its results. Both fields are final and are set only in the constructor.
 */
public final class RulebookItemModel extends ItemSection {
    public final Rulebook rulebook;
    public final Function2<String, RulebookTab, Unit> resultClickListener;

    public RulebookItemModel(Rulebook rulebook, Function2<String, RulebookTab, Unit> resultClickListener) {
        this.rulebook = rulebook;
        this.resultClickListener = resultClickListener;
    }
}
