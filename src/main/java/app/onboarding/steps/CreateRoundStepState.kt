package app.onboarding.steps

/** The step that offers a round at the nearest course: its name and photo. */
data class CreateRoundStepState(
    val courseName: String,
    val courseImage: String?,
)
