/*
 * A MoreEvent that carries a URL together with a nullable label.
 */
package app.more

class OpenUrlWithLabelAction(val url: String, val label: String?) : MoreEvent()
