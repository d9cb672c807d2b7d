package com.fenvilin.android.ui.menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menumodel.NotificationMenuItem

/** A menu row: leading icon, text, an optional trailing icon; a click reports the item's action. */
@Composable
fun FenviLinDropDownMenuItem(item: NotificationMenuItem, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    DropdownMenuItem(
        text = { FenviLinDropDownMenuItemText(item)() },
        onClick = FenviLinDropDownMenuItemClick(onClick, item),
        modifier = modifier,
        leadingIcon = { FenviLinDropDownMenuItemLeadingIcon(item)() },
        trailingIcon = if (item.trailingIconRes != null) ({ FenviLinDropDownMenuItemTrailingIcon(item)() }) else null,
    )
}
