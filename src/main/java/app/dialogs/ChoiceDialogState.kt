package app.dialogs

/**
 * A dialog offering two choices, answered under [requestKey]. Written from its builders
 * (CourseDetailsViewModel.onAddPhotoClicked, ShowPhotoSourceDialog): title, optional message, the
 * two choices' texts.
 */
data class ChoiceDialogState(
    val title: String,
    val message: String?,
    val firstChoiceText: String,
    val secondChoiceText: String,
    val requestKey: String,
)
