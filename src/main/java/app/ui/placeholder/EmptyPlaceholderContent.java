package app.ui.placeholder;

/**
 * Implements BillingListener with no members of its own, so it adds no behavior.
 */
public final class EmptyPlaceholderContent implements BillingListener {
}
