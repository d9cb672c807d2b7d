/*
 * Navigation action that stores start and end as passed, with no ordering check.
 */
package app.scoring2;

import app.navigation2.NavAction;

public final class IndexRange extends NavAction {
    public final int end;
    public final int start;

    public IndexRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
