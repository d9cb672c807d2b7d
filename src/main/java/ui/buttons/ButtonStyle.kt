package ui.buttons

/** The style of a button (ButtonState.type): which colours and border it is drawn with. */
abstract class ButtonStyle {
    data object Primary : ButtonStyle()
    data object Tertiary : ButtonStyle()
    data object Text : ButtonStyle()
    data object OutlinedPrimary : ButtonStyle()
    data object OutlinedSecondary : ButtonStyle()
    data object OutlinedLight : ButtonStyle()
    data object OutlinedDark : ButtonStyle()

    companion object {
        @JvmField val Secondary: ButtonStyle = SecondaryButtonState.SECONDARY
    }
}
