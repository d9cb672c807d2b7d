package flow.events

/** What the app's snack-bar message source is handed around as (SharedEventEmitter is one). */
interface SnackyChannelProvider {
    suspend fun emit(event: ScoringMessage)
}
