package ui.buttons;

/**
 * Abstract FollowButtonsKt subtype with no members of its own.
 */
public abstract class PlainButtonState extends FollowButtonsKt {
}
