/*
 * Immutable value wrapping a photo count; equality, hash and text all come from that int.
 */
package app.scorecard.labels;

import formatting.StringUtils;

public final class ScorecardPhotoCountLabelState {
    public final int numPhotos;

    public ScorecardPhotoCountLabelState(int numPhotos) {
        this.numPhotos = numPhotos;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScorecardPhotoCountLabelState)) {
            return false;
        }
        return this.numPhotos == ((ScorecardPhotoCountLabelState) obj).numPhotos;
    }

    public final int hashCode() {
        // The hash is the count itself, so 2 photos hash to 2.
        return Integer.hashCode(this.numPhotos);
    }

    public final String toString() {
        int count = this.numPhotos;
        // The text comes from StringUtils.joinInt with the count, the label prefix and ")".
        return StringUtils.joinInt(count, "ScorecardPhotoCountLabelState(numPhotos=", ")");
    }
}
