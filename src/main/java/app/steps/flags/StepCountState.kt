package app.steps.flags

/**
 * Whether a round's step count can be shown, and why not.
 */
sealed class StepCountState {
    object NotApplicable : StepCountState()

    object UnsupportedOs : StepCountState()

    object PlayServicesMissing : StepCountState()

    object PermissionDenied : StepCountState()

    object PermissionNotGranted : StepCountState()

    data class StepCountAvailable(val stepCount: Int?) : StepCountState()
}
