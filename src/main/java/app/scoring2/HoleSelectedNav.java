/*
 * Navigation action holding the index of the selected hole.
 */
package app.scoring2;

import app.navigation2.NavAction;

public final class HoleSelectedNav extends NavAction {
    public final int holeIndex;

    public HoleSelectedNav(int i) {
        this.holeIndex = i;
    }
}
