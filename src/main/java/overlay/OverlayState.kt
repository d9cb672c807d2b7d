package overlay

/** A full-screen overlay a screen can show over its content; none is shown while it is null. */
sealed class OverlayState
