package app.labels

import app.sections.SectionVariant

/** The round is already shared with the community, so no share toggle is offered. */
data object AlreadySharedState : SectionVariant()
