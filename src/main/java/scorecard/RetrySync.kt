package scorecard

/** Finalize's event when the user declines or dismisses the retry of a new event round's sync. */
object RetrySync
