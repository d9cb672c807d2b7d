/*
 * Menu action that carries the title_pro string resource through TitleResAction. Any two instances
 * are equal, share one constant hash and print as SubscribeToPro.
 */
package app.dropdown;

import com.fenvilin.android.R;

public final class SubscribeToProAction extends TitleResAction {
    /**
     * equals ignores titleResId, so any SubscribeToProAction equals this instance whatever
     * resource it holds.
     */
    public static final SubscribeToProAction instance = new SubscribeToProAction(R.string.title_pro);

    public SubscribeToProAction(int i2) {
        super(i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SubscribeToProAction)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -62839985;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SubscribeToPro";
    }
}
