/*
 * Pairs registration and check-in count states; either may be null independently.
 */
package app.eventcounts

data class EventPlayerCountsState (val registrationCountsState: RegistrationCountsState?,
                                   val checkInCountsState: CheckInCountsState?)
