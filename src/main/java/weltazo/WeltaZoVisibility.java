/*
 * Wraps a single visibility type as a data-style holder. Its toString, hashCode and equals depend
 * only on that one field.
 */
package weltazo;

import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState$ViewType$Visibility$Type;

import Wi.ComposeUtils;

public final /* data */ class WeltaZoVisibility extends ComposeUtils {
    public final WeltaZoCommunityPostSectionState$ViewType$Visibility$Type visibilityType;

    public WeltaZoVisibility(WeltaZoCommunityPostSectionState$ViewType$Visibility$Type visibilityType) {
        this.visibilityType = visibilityType;
    }

    @Override
    public final String toString() {
        return "Visibility(type=" + this.visibilityType + ')';
    }

    @Override
    public final int hashCode() {
        // Delegates to the field, so a holder built with a null type throws a NullPointerException
        // here, while toString and equals still work.
        return this.visibilityType.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeltaZoVisibility)) {
            return false;
        }
        WeltaZoVisibility it = (WeltaZoVisibility) object;
        // Uses == rather than equals, so two holders are equal only when they carry the very same
        // type instance.
        return this.visibilityType == it.visibilityType;
    }
}
