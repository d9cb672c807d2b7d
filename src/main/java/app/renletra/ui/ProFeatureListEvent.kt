package app.renletra.ui

/** A navigation of the pro features list: the route ([args]) to open. */
data class ProFeatureListEvent(val args: Any)
