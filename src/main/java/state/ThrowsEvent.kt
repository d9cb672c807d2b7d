package state

/** What the throws screen asks for: a throw's details, or a new throw. */
sealed class ThrowsEvent {
    data class OpenThrow(val throwId: Int) : ThrowsEvent()

    data object AddThrow : ThrowsEvent()
}
