package app.course.map;

/**
 * The saver MapScreenState keeps in its static Saver field; nothing saves a map screen state through it.
 */
public final class MapScreenStateSaver {
}
