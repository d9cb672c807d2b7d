/*
 * NavRoute wrapping one ScoringMessage so it can travel as a route.
 */
package app.scoring2

import flow.events.ScoringMessage

class SnackyScorecardEventWrapper(val snackyScorecardEvent: ScoringMessage) : NavRoute()
