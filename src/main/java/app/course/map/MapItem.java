/*
 * Empty base type for map entries such as MarkerItem.
 */
package app.course.map;

public abstract class MapItem {
}
