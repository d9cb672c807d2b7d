package ui.buttons;

/**
 * Abstract FollowButtonsKt subtype with no members; SecondaryButtonState extends it.
 */
public abstract class ColoredButtonState extends FollowButtonsKt {
}
