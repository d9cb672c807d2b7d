/*
 * Renders the log-out confirmation as a YesNoDialog whose title and body come from string
 * resources, and whose dismissal runs DismissAlertAction, which clears the alert, the dialog and
 * the error flag.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.runtime.Composer
import com.fenvilin.android.R
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import dialoghost.DialogEntry
import message.DialogMessage
import resources.ResourceHelpers

internal class ProfileEditDialogContent(private val viewModel: ProfileEditViewModel) :
    Function3<DialogEntry, Composer, Int, Unit> {
    override fun invoke(entry: DialogEntry, composer: Composer, intValue: Int) {
        // Skips only when the flags masked with 81 equal 16 and the composer reports skipping; in
        // every other case the dialog is drawn.
        if ((intValue and 81) != 16 || !composer.skipping) {
            YesNoDialog(DialogMessage(ResourceHelpers.stringResource(R.string.profile_confirm_log_out, composer), ResourceHelpers.stringResource(R.string.profile_remove_unsynced_data_warning, composer)), DismissAlertAction(this.viewModel), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
