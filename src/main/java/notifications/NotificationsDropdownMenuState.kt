/*
 * Wraps a DropDownMenuState so the notifications screen state can hold it as one field.
 */
package notifications

import app.dropdown.DropDownMenuState

data class NotificationsDropdownMenuState(
    val menuState: DropDownMenuState,
)
