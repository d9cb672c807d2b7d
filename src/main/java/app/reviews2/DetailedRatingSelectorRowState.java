/*
 * Immutable state for one rating selector row: a rating category plus the chosen option, which may
 * be null since hashCode allows it.
 */
package app.reviews2;

import com.fenvilin.android.ui.reviews.DetailedRating;
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState$Option;

public final class DetailedRatingSelectorRowState {
    public final DetailedRating detailedRating;
    public final DetailedRatingSelectorRowState$Option selectedOption;

    public DetailedRatingSelectorRowState(DetailedRating detailedRating,
                                          DetailedRatingSelectorRowState$Option option) {
        this.detailedRating = detailedRating;
        this.selectedOption = option;
    }

    public final DetailedRatingSelectorRowState$Option getSelectedOption() {
        return this.selectedOption;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An object of another type becomes null here, so equals returns false instead of throwing
        // a cast error.
        DetailedRatingSelectorRowState that = (DetailedRatingSelectorRowState) ((object instanceof DetailedRatingSelectorRowState) ? object : null);
        if (that == null) return false;

        // Both fields compare by reference, so a null option matches only another null option.
        return this.detailedRating == that.detailedRating &&
                this.selectedOption == that.selectedOption;
    }

    @Override
    public final int hashCode() {
        // The category hash is multiplied by 31 and the option hash is added, using 0 for a null
        // option. A null category would throw here.
        return (this.detailedRating.hashCode() * 31) + ((this.selectedOption == null) ? 0 : this.selectedOption.hashCode());
    }

    @Override
    public final String toString() {
        return "DetailedRatingSelectorRowState(detailedRating=" + this.detailedRating + ", selectedOption=" + this.selectedOption + ")";
    }
}
