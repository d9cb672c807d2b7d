/*
 * Adds the logged-in profile edit screen's rows to a lazy list, in a fixed top-to-bottom order,
 * each time the object is invoked with a LazyListScope. Spacer items are placed between the
 * section composables, and each section gets only the state, callbacks and counters it needs. The
 * email row and the device status row depend on the current ProfileEditUpgradeState. The
 * pendingText and pendingState MutableState objects are handed to their sections as the same
 * instances, so edits made there are visible to whoever owns them.
 */
package com.fenvilin.android.screens.account.edit

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonState
import button.ButtonStyle
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.buttons.AppButton
import kotlin.jvm.internal.Lambda
import profile.ProfileEditUpgradeState
import style.bodyStyle

/**
 * Extends Lambda with arity 1 and implements the one-argument function type, so an instance can be
 * passed wherever list content of type (LazyListScope) -> Unit is expected. The constructor fields
 * are the captured values the rows are built from.
 */
internal class ProfileEditLoggedIn6(
    private val state: ProfileEditUpgradeState,
    private val onSave: () -> Unit,
    private val changed: Int,
    private val onCancel: () -> Unit,
    private val changedFlags: Int,
    private val onNameChange: (String) -> Unit,
    private val context: Context,
    private val onPhotoClick: (String) -> Unit,
    private val onAvatarClick: (String) -> Unit,
    private val onLogout: (String) -> Unit,
    private val onDeleteAccount: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onVerify: () -> Unit,
    private val pendingText: MutableState<String>,
    private val onSubmit: () -> Unit,
    private val pendingState: MutableState<Boolean>,
    private val onBack: () -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Three separate 8dp spacer items give a 24dp gap above the header, and each one counts as
        // its own list item.
        it.item { Spacer(modifier = Modifier.height(8.dp)) }
        it.item { Spacer(modifier = Modifier.height(8.dp)) }
        it.item { Spacer(modifier = Modifier.height(8.dp)) }
        it.item {
            HeaderSection(
                state = state,
                onSave = onSave,
                changed = changed
            )
        }
        // Copying email into a local lets the null check smart-cast it, so the item lambda
        // captures a non-null String. When email is null no item is added, and every later item
        // moves up one index.
        val email = state.email
        if (email != null) {
            it.item { EmailSection(state = state, email = email) }
        }
        it.item { Spacer(modifier = Modifier.height(8.dp)) }
        // Name, pending and bottom sections receive changedFlags, while header, photo, avatar,
        // membership and trusted-devices sections receive changed.
        it.item {
            NameSection(
                state = state,
                onCancel = onCancel,
                changedFlags = changedFlags,
                onNameChange = onNameChange,
                context = context
            )
        }
        it.item {
            PhotoSection(
                changed = changed,
                onPhotoClick = onPhotoClick,
                state = state
            )
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        it.item {
            AvatarSection(
                changed = changed,
                onAvatarClick = onAvatarClick,
                state = state
            )
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        it.item {
            MembershipSection(
                state = state,
                onLogout = onLogout,
                changed = changed,
                onDeleteAccount = onDeleteAccount
            )
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        it.item {
            TrustedDevicesSection(
                changed = changed,
                onToggle = onToggle,
                state = state
            )
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        // Exactly one status row is added, and trustedDevices takes priority. With trusted 3 and
        // verified 2, the info section shows. With trusted 0 and verified 2, the text-and-button
        // row shows. With both 0, the pending text field shows.
        if (state.trustedDevices > 0) {
            it.item {
                TrustedDevicesInfoSection(state = state)
            }
        } else if (state.verifiedDevices > 0) {
            it.item {
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131821782),
                        color = AppTheme.colors.textColor,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyStyle
                    )
                    // onVerify is passed straight through as the secondary button's action.
                    AppButton(ButtonState(ButtonStyle.Secondary, stringResource(2131820687)), onVerify)
                }
            }
        } else {
            it.item {
                PendingTextSection(pendingText = pendingText)
            }
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        it.item {
            // changedFlags is passed under the parameter name changed, alongside the shared
            // pendingState.
            PendingSection(onSubmit, changed = changedFlags, pendingState)
        }
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
        it.item {
            BottomSection(
                onBack = onBack,
                changedFlags = changedFlags
            )
        }
        // Trailing spacer is the last item, leaving 16dp below the bottom section.
        it.item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}
