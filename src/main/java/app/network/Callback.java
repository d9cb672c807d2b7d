package app.network;

/**
 * A single action with no argument and no result, run through call().
 */
public interface Callback {
    void call();
}
