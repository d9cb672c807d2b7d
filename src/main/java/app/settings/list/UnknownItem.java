/*
 * Defines the unknown entry of ButtonLabels as one shared constant built from an icon and two
 * string resources.
 */
package app.settings.list;

import com.fenvilin.android.R;

public final class UnknownItem extends ButtonLabels {
    public static final UnknownItem UNKNOWN = new UnknownItem(R.drawable.ic_folder_icon, R.string.unknown_title, R.string.unknown_description);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality only checks the class, so every UnknownItem matches UNKNOWN and shares its
        // fixed hash.
        if (!(obj instanceof UnknownItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1315813689;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }

    public UnknownItem(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
