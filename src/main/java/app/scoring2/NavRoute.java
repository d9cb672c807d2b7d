/*
 * Empty abstract base type with no fields or methods.
 */
package app.scoring2;

public abstract class NavRoute {
}
