package app.course.search;

/**
 * Shared instance, but the implicit constructor is public. Any NoResultsState compares equal to
 * INSTANCE and returns the same fixed hash.
 */
public final class NoResultsState extends com.google.android.gms.internal.play_billing.l_2 {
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
