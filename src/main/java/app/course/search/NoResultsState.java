/*
 * Singleton marker for the no-results variant of LocationSearchItemType: any instance of this type
 * is equal to it, its hash code is fixed, and its text is "NoResults".
 */
package app.course.search;

public final class NoResultsState extends LocationSearchItemType {
    public static final NoResultsState INSTANCE = new NoResultsState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoResultsState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1486126741;
    }

    @Override
    public String toString() {
        return "NoResults";
    }
}
