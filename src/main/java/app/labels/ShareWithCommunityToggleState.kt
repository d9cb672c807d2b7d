package app.labels

import com.fenvilin.android.ui.scorecard.personalize.`ShareWithCommunityToggleState$ToggleSelection`

/**
 * Holds the error flag, the current selection and the private-account flag.
 */
data class ShareWithCommunityToggleState(
    val showError: Boolean,
    val shareWithCommunityToggle: `ShareWithCommunityToggleState$ToggleSelection`,
    val isPrivateAccount: Boolean
)
