/*
 * Value object for an available average. Equality, hashing and text all use the same three fields,
 * so two instances with equal average, relativeToPar and showTrialHighlight are interchangeable as
 * map keys.
 */
package course.layout.state;

public final class AvailableState2 extends CourseLayoutViews {
    public final int average;
    public final int relativeToPar;
    public final boolean showTrialHighlight;

    public AvailableState2(int average, int relativeToPar, boolean showTrialHighlight) {
        this.average = average;
        this.relativeToPar = relativeToPar;
        this.showTrialHighlight = showTrialHighlight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableState2)) return false;
        AvailableState2 that = (AvailableState2) other;
        if (average != that.average) return false;
        if (relativeToPar != that.relativeToPar) return false;
        return showTrialHighlight == that.showTrialHighlight;
    }

    @Override
    public final int hashCode() {
        // The hash starts from average times 31, folds in relativeToPar through HashCombiner and
        // adds the boolean's hash last. Only the three compared fields feed in, so equal objects
        // always hash alike.
        int hash = Integer.hashCode(average) * 31;
        hash = hashing.HashCombiner.combineHash(relativeToPar, hash, 31);
        return Boolean.hashCode(showTrialHighlight) + hash;
    }

    @Override
    public final String toString() {
        // Labels and values go to the AppendUtils helpers: the two ints with their labels first,
        // then the boolean together with the closing parenthesis.
        return text.AppendUtils.appendAndClose(
                text.AppendUtils.withTwoValues("Available(average=", ", relativeToPar=", ", showTrialHighlight=", average, relativeToPar),
                showTrialHighlight, ")");
    }
}
