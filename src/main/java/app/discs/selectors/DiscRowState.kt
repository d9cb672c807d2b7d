/*
 * Data for one disc list row: its identifiers, optional text fields, deletion selection, image and
 * checkbox states. typeRes and several text fields can be null.
 */
package app.discs.selectors

import app.checkbox.CheckboxState

data class DiscRowState(
    val discId: Int,
    val name: String,
    val manufacturer: String?,
    val typeRes: Int?,
    val flightNumbers: String?,
    val throwDetails: String?,
    val notes: String?,
    val selectedForDeletion: Boolean,
    val discImageState: DiscImageState,
    val checkboxState: CheckboxState,
)
