package app.course.map;

/**
 * Event subtype holding a single int markerIndex.
 */
public final class MarkerSelected extends MapEvent {
    public final int markerIndex;

    public MarkerSelected(int markerIndex) {
        this.markerIndex = markerIndex;
    }
}
