/*
 * Callback implementation whose body declares no fields or methods of its own.
 */
package app.callbacks;

import app.ui.compose4.Callback;

public final class PassiveCallback implements Callback {

}
