/*
 * A ScoringItem that shows one icon given by an integer resource id. Equality and hash depend only
 * on that id, and its text form is labelled Icon rather than ScoringIcon.
 */
package app.scoring3;

public final class ScoringIcon extends ScoringItem {
    public final int iconRes;

    public ScoringIcon(int i9) {
        this.iconRes = i9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScoringIcon) && this.iconRes == ((ScoringIcon) obj).iconRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.iconRes);
    }

    @Override
    public final String toString() {
        return "Icon(iconRes=" + this.iconRes + ")";
    }
}
