package app.course.search;

/**
 * Shared instance, but the implicit constructor is public. Every SearchingState compares equal to
 * INSTANCE and returns the same constant hash.
 */
public final class SearchingState extends LocationSearchItemType {
    public static final SearchingState INSTANCE = new SearchingState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1397033040;
    }

    @Override
    public String toString() {
        return "Searching";
    }
}
