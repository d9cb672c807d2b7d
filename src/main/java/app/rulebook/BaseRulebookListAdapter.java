/*
 * Base for rulebook sections that keep the source items list and refill themselves through
 * rebuildItems.
 */
package app.rulebook;

import com.fenvilin.android.data.rulebook.Rulebook;
import java.util.List;

import sections.ItemSection;

public abstract class BaseRulebookListAdapter extends ItemSection {

    public List<Rulebook.RulebookItem> items;

    public abstract void rebuildItems();
}
