package ui.buttons;

/**
 * Abstract ButtonStyle subtype with no members; SecondaryButtonState extends it.
 */
public abstract class ColoredButtonState extends ButtonStyle {
}
