/*
 * Immutable value holding photo upload progress (current photo number, total count, progress value
 * and a completion flag) with value-based equals, hashCode and toString.
 */
package composetext;

import hashing.HashCombiner;

public final class PhotosUploadProgressSectionState {

    public final boolean isComplete;
    public final int currentPhotoNum;
    public final int totalNumPhotos;
    public final int photoUploadProgress;

    /**
     * Parameter order differs from field order: isComplete comes last here, so positional callers
     * must pass it fourth.
     */
    public PhotosUploadProgressSectionState(int currentPhotoNum, int totalNumPhotos, int photoUploadProgress, boolean isComplete) {
        this.isComplete = isComplete;
        this.currentPhotoNum = currentPhotoNum;
        this.totalNumPhotos = totalNumPhotos;
        this.photoUploadProgress = photoUploadProgress;
    }

    /**
     * Two states are equal only when all four fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotosUploadProgressSectionState)) {
            return false;
        }
        PhotosUploadProgressSectionState that = (PhotosUploadProgressSectionState) o;
        if (this.isComplete != that.isComplete) {
            return false;
        }
        if (this.currentPhotoNum != that.currentPhotoNum) {
            return false;
        }
        if (this.totalNumPhotos != that.totalNumPhotos) {
            return false;
        }
        if (this.photoUploadProgress != that.photoUploadProgress) {
            return false;
        }
        return true;
    }

    /**
     * Folds isComplete first, then currentPhotoNum and totalNumPhotos through HashCombiner with
     * multiplier 31, and adds photoUploadProgress last, using the same four fields equals
     * compares.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.isComplete) * 31;
        result = HashCombiner.combineHash(this.currentPhotoNum, result, 31);
        result = HashCombiner.combineHash(this.totalNumPhotos, result, 31);
        return Integer.hashCode(this.photoUploadProgress) + result;
    }

    /**
     * Example: arguments (2, 5, 40, false) print
     * PhotosUploadProgressSectionState(isComplete=false, currentPhotoNum=2, totalNumPhotos=5,
     * photoUploadProgress=40).
     */
    @Override
    public String toString() {
        return "PhotosUploadProgressSectionState(isComplete=" + isComplete + ", currentPhotoNum=" + currentPhotoNum + ", totalNumPhotos=" + totalNumPhotos + ", photoUploadProgress=" + photoUploadProgress + ")";
    }
}
