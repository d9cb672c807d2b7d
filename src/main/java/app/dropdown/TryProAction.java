/*
 * Menu action that carries the try_pro string resource through TitleResAction. Any two instances
 * are equal, share one constant hash and print as TryPro.
 */
package app.dropdown;

import com.fenvilin.android.R;

public final class TryProAction extends TitleResAction {
    /**
     * equals ignores titleResId, so any TryProAction equals this instance whatever resource it
     * holds.
     */
    public static final TryProAction instance = new TryProAction(R.string.try_pro);

    public TryProAction(int i2) {
        super(i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TryProAction)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -911348167;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TryPro";
    }
}
