/*
 * Navigation action that pairs an index with a text label, both fixed at construction.
 */
package app.scoring2;

import app.navigation2.NavAction;

public final class NamedIndexNav extends NavAction {
    public final int index;
    public final String label;

    public NamedIndexNav(int i, String str) {
        this.index = i;
        this.label = str;
    }
}
