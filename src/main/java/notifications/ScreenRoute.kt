/*
 * Sealed root of screen routes; subclasses must share its package and module.
 */
package notifications

sealed class ScreenRoute
