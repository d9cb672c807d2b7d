/*
 * Callback for values; StateSubject calls it when replaying its stored value.
 */
package app.action;

public interface ValueListener {
    void onValue(Object obj);
}
