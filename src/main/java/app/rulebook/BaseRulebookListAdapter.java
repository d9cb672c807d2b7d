package app.rulebook;

import java.util.List;

import sections.ItemSection;

public abstract class BaseRulebookListAdapter extends ItemSection {

    public List items;

    /**
     * Subclasses refill the section here, and they may leave items null.
     */
    public abstract void rebuildItems();
}
