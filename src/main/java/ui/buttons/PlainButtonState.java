package ui.buttons;

/**
 * Abstract ButtonStyle subtype with no members of its own.
 */
public abstract class PlainButtonState extends ButtonStyle {
}
