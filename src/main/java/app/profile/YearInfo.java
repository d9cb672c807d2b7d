/*
 * Immutable pair of a year number and a round count, compared, hashed and printed on both fields.
 */
package app.profile;


public final class YearInfo {
    public final int numRounds;
    public final int year;

    public YearInfo(int i10, int i11) {
        this.year = i10;
        this.numRounds = i11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearInfo)) {
            return false;
        }
        YearInfo yearInfo = (YearInfo) obj;
        if (this.year != yearInfo.year || this.numRounds != yearInfo.numRounds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For year 5 and numRounds 2 this gives 5 * 31 + 2 = 157, since Integer.hashCode returns
        // the value itself.
        return Integer.hashCode(this.numRounds) + (Integer.hashCode(this.year) * 31);
    }

    @Override
    public final String toString() {
        return "YearInfo(year=" + this.year + ", numRounds=" + this.numRounds + ")";
    }
}
