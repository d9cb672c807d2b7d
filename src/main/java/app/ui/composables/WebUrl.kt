/*
 * Wraps a single URL string in its own type.
 */
package app.ui.composables

class WebUrl(val url: String)
