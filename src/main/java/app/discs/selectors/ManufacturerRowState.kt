/*
 * One manufacturer option: its display name, its selection flag and its string manufacturerId.
 */
package app.discs.selectors

data class ManufacturerRowState(
    val name: String,
    val isSelected: Boolean,
    val manufacturerId: String
)
