/*
 * Holds one shared PlayerIdentity, created at class load from a null String.
 */
package app.ui.state;

public abstract class EmptyLambdaHolder {
    public static final PlayerIdentity instance = new PlayerIdentity((String) null);
}
