package settings

import app.compose.screens.AuthDestination

/** The settings screen's Garmin watch row was tapped: the Garmin devices screen opens. */
data object GarminEvent : AuthDestination()

/** The settings screen's Disc Jockey row was tapped: the Disc Jockey settings open. */
data object TellaRixEvent : AuthDestination()
