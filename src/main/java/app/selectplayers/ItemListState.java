/*
 * Plain ListStateBase holder with final fields for a position and a raw, untyped ArrayList of
 * items.
 */
package app.selectplayers;

import java.util.ArrayList;

public final class ItemListState extends ListStateBase {
    public final int position;
    public final ArrayList items;

    public ItemListState(int position, ArrayList items) {
        this.position = position;
        this.items = items;
    }
}
