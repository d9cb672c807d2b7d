/*
 * Builds once a static wrapper around HeaderPreviewContent.INSTANCE, with a fixed key.
 */
package app.discs.selectors;

public abstract class HeaderPreviewLambdaHolder {

    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(HeaderPreviewContent.INSTANCE, 286974641, false);
}
