package actions

/** What the course details' directions button does: open directions or offer the map apps first. */
interface DirectionsAction
