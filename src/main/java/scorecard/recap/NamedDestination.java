package scorecard.recap;

/**
 * Recap event carrying a string value.
 */
public final class NamedDestination extends WeltaZoEvent {
    /**
     * Stored as given; null is not rejected.
     */
    public final String name;

    public NamedDestination(String name) {
        this.name = name;
    }
}
