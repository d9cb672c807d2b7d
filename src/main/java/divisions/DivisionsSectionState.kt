package divisions

/** The event details divisions section (the view model does not build it yet). */
class DivisionsSectionState
