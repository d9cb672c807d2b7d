/*
 * Draws one of two lazy-list items for the create-player screen, picked by the kind fixed when the
 * object is built. The two public constructors differ only in the order of their parameters.
 * (onClick, state) builds kind 0, the photo header, and (state, onClick) builds kind 1, the create
 * button. Each instance reads the CreatePlayerScreenState it was given, so showing a changed state
 * takes a new instance.
 */
package app.ui.compose8

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.players.MultiPlayerPhotoView
import app.ui.state.PlayerIdentity
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

class CreatePlayerContentLambda private constructor(
    private val kind: Int,
    private val state: CreatePlayerScreenState,
    private val onClick: () -> Unit
) {
    /**
     * Putting onClick first selects kind 0, the photo header.
     */
    constructor(
            onClick: () -> Unit,
            state: CreatePlayerScreenState
    ) : this(0, state, onClick)

    /**
     * Putting state first selects kind 1, the button.
     */
    constructor(
            state: CreatePlayerScreenState,
            onClick: () -> Unit
    ) : this(1, state, onClick)

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Any kind other than 0 falls into the button branch.
        when (kind) {
            0 -> {
                // Player image with an image picker icon; both open the picker
                val spacing = 40
                Spacer(Modifier.height(spacing.dp))
                // Centring both children draws the icon over the middle of the photo, and both
                // children call the same onClick.
                Box(contentAlignment = Alignment.Center) {
                    // The imageUrl is passed as it stands and may be null before a photo is
                    // picked.
                    MultiPlayerPhotoView(
                        PlayerIdentity(state.imageUrl),
                        124,
                        Modifier.clickable { onClick() }
                    )
                    // A null contentDescription leaves the icon without a spoken label for
                    // accessibility services.
                    Image(
                        painter = painterResource(2131231055),
                        contentDescription = null,
                        modifier = Modifier.size(35.dp).clickable { onClick() }
                    )
                }
            }
            else -> {
                // Create player button
                val spacing = 20
                Spacer(Modifier.height(spacing.dp))
                val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 12.dp)
                val text = stringResource(2131888183)
                // This follows the view model rule that the name is not blank, while loading turns
                // on once saving starts.
                val enabled = state.isCreatePlayerButtonEnabled
                val loading = state.showLoadingSpinner
                // The button receives onClick directly, with no check of its own.
                AppButton(
                    ButtonState(ButtonStyle.Primary, text, isEnabled = enabled, showLoader = loading),
                    onClick,
                    modifier
                )
            }
        }
    }
}
