/*
 * NavRoute carrying a single text string; compared by identity, not value.
 */
package app.scoring2

class TextPayload(val text: String) : NavRoute()
