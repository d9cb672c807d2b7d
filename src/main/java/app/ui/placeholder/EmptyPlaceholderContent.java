package app.ui.placeholder;

/**
 * Implements FitFileManager with no members of its own, so it adds no behavior.
 */
public final class EmptyPlaceholderContent implements FitFileManager {
}
