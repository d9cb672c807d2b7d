package friends

import app.ui.helpers2.UiHelpers

/**
 * Pairs an animation variant with the current UiHelpers variant, such as Search or Confirm.
 */
data class FindFriendDialogState(
    val animVariant: AnimationVariant,
    val variantState: UiHelpers
)
