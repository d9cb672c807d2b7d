/*
 * Pairs a radio group's title with its rows' states, kept in list order.
 */
package app.ui.radio

data class RadioButtonGroupState(
    val title: String,
    val rowStates: List<RadioButtonRowState>
)
