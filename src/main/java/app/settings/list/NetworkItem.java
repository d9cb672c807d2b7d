/*
 * Defines the network entry of ButtonLabels as one shared constant holding an icon and two string
 * resources.
 */
package app.settings.list;

import com.fenvilin.android.R;

public final class NetworkItem extends ButtonLabels {
    public static final NetworkItem NETWORK = new NetworkItem(R.drawable.ic_board_games_special, R.string.network_title, R.string.network_description);

    @Override
    public final boolean equals(Object obj) {
        // Any two NetworkItem instances are equal whatever their resources, consistent with the
        // constant hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -850827491;
    }

    @Override
    public final String toString() {
        return "Network";
    }

    public NetworkItem(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
