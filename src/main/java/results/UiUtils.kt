package results

/** The outcome of building a navigation intent: directions.DirectionsEvent or directions.MapSuccess. */
interface UiUtils
