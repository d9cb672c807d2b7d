package app.course.map;

/**
 * Base type for the course map's navigation events; MarkerSelected and StoreParseIdState are its subclasses.
 */
public abstract class MapEvent {
}
