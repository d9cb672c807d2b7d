package app.warnings

import androidx.annotation.StringRes

/**
 * The warning a finish dialog shows while holes are unscored; messageRes is a string resource id.
 */
data class MissingScoresWarningState(@StringRes val messageRes: Int)
