package app.scoring2

/**
 * A plain class, so two instances with equal urls are not equal.
 */
class OpenUrl(val url: String) : NavAction()
