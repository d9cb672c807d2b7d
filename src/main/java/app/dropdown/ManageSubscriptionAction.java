/*
 * Menu action that carries the manage-subscription title string resource through TitleResAction.
 * Any two instances are equal, share one constant hash and print as ManageSubscription.
 */
package app.dropdown;

import com.fenvilin.android.R;

public final class ManageSubscriptionAction extends TitleResAction {
    /**
     * Built with R.string.manage_subscription. equals ignores titleResId, so an instance built
     * with another resource still equals this one.
     */
    public static final ManageSubscriptionAction instance = new ManageSubscriptionAction(R.string.manage_subscription);

    public ManageSubscriptionAction(int i2) {
        super(i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ManageSubscriptionAction)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1021950953;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ManageSubscription";
    }
}
