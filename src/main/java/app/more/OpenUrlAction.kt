/*
 * A MoreEvent that carries a single URL string and nothing else.
 */
package app.more

class OpenUrlAction(val url: String) : MoreEvent()
