/*
 * An immutable value that pairs a list with a hidden player count, with equality, hashing and text
 * all built from both fields.
 */
package community2;

import java.util.ArrayList;

public final class TeamListBottomSheetState {
    public final ArrayList nameAndPhotoStates;
    public final int hiddenPlayerCount;

    /**
     * The constructor takes the count first, unlike the field order.
     */
    public TeamListBottomSheetState(int hiddenPlayerCount, ArrayList nameAndPhotoStates) {
        this.nameAndPhotoStates = nameAndPhotoStates;
        this.hiddenPlayerCount = hiddenPlayerCount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both fields must match. The list must be non-null, because equals and hashCode both
            // dereference it.
            return (obj instanceof TeamListBottomSheetState) && this.nameAndPhotoStates.equals(((TeamListBottomSheetState) obj).nameAndPhotoStates) && this.hiddenPlayerCount == ((TeamListBottomSheetState) obj).hiddenPlayerCount;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a list hash of 2 and a count of 5 give 2*31 + 5 = 67.
        return Integer.hashCode(this.hiddenPlayerCount) + (this.nameAndPhotoStates.hashCode() * 31);
    }

    public final String toString() {
        return "TeamListBottomSheetState(nameAndPhotoStates=" + this.nameAndPhotoStates + ", hiddenPlayerCount=" + this.hiddenPlayerCount + ")";
    }
}
