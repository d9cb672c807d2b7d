package app.events.models

import kotlinx.serialization.Serializable

/** The PDGA sanctioning of an event; callers only check whether an event has one. */
@Serializable
class PdgaTournament
