/*
 * Builds the entries of a course layout options dropdown as an extension on ColumnScope, so it can
 * only be called inside a column-like menu scope. The edit entry always shows. When
 * options.hasExtraOptions is true, a duplicate entry follows, then exactly one of a move or a
 * remove-from-group entry, with 12 dp spacers between them. Each entry takes its text and icon
 * tint from ThemeLocals.current.primaryText() and passes its click straight to one of the
 * constructor callbacks, changing no state itself.
 */
package com.fenvilin.android.ui.course.layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import com.fenvilin.android.theme.ThemeLocals
import models.CreateLayoutUiState

/**
 * The callbacks map to entries as onFirstClick for edit, onSecondClick for duplicate, onThirdClick
 * for move and onFourthClick for remove from group; options decides which of them are reachable.
 */
private class CourseLayoutOptionsDropDownMenuContent(
    private val onFirstClick: () -> Unit,
    private val options: CreateLayoutUiState,
    private val onSecondClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val onFourthClick: () -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
    // The edit entry is not guarded by any flag, and its label string doubles as the icon's
    // accessibility description.
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(R.string.shared_edit_options),
                color = ThemeLocals.current.primaryText(),
            )
        },
        onClick = onFirstClick,
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = stringResource(R.string.shared_edit_options),
                tint = ThemeLocals.current.primaryText(),
            )
        }
    )
    // When this is false the menu holds only the edit entry, with no spacers at all.
    if (options.hasExtraOptions) {
        // This spacer separates the edit entry from the duplicate entry, so it exists only with
        // extra options.
        Spacer(Modifier.height(12.dp))
        // The strings and drawables for this entry come from the coreui R class, not the app's R.
        // The trailing icon has a null contentDescription, so accessibility services skip it.
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(com.fenvilin.android.coreui.R.string.course_layout_duplicate_layout),
                    color = ThemeLocals.current.primaryText(),
                )
            },
            onClick = onSecondClick,
            leadingIcon = {
                Icon(
                    painter = painterResource(com.fenvilin.android.coreui.R.drawable.ic_layout_dup),
                    contentDescription = stringResource(com.fenvilin.android.coreui.R.string.course_layout_duplicate_layout),
                    tint = ThemeLocals.current.primaryText(),
                )
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(com.fenvilin.android.coreui.R.drawable.ic_pro),
                    contentDescription = null,
                    tint = ThemeLocals.current.primaryText(),
                )
            }
        )
        // A spacer always follows the duplicate entry, because either branch below renders exactly
        // one item.
        Spacer(Modifier.height(12.dp))
        // For example, hasExtraOptions true and usesThirdOption false gives edit, spacer,
        // duplicate, spacer, remove from group.
        if (options.usesThirdOption) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.shared_move),
                        color = ThemeLocals.current.primaryText(),
                    )
                },
                onClick = onThirdClick,
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_move),
                        contentDescription = stringResource(R.string.shared_move),
                        tint = ThemeLocals.current.primaryText(),
                    )
                }
            )
        } else {
            // The remove-from-group entry is shown only when the move entry is not, and it fires
            // onFourthClick.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.player_remove_from_group),
                        color = ThemeLocals.current.primaryText(),
                    )
                },
                onClick = onFourthClick,
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_remove),
                        contentDescription = stringResource(R.string.player_remove_from_group),
                        tint = ThemeLocals.current.primaryText(),
                    )
                }
            )
        }
    }
}
}
