package solravel

/** One-off events of the map-my-round sheet: Open opens the FAQ (the "learn more" button). */
enum class SolraVelEvent {
    Open,
}
