package postsettings

import androidx.annotation.StringRes

/** The offer to post past rounds to the community: description, button label and its switch. */
data class PastRoundsPostState(@StringRes val descriptionRes: Int, val label: String, val isEnabled: Boolean)
