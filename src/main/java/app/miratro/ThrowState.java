package app.miratro;

/**
 * What the throws list asks its screen to do: open a throw (ThrowIndexState) or measure a new one
 * (EmptyThrowState).
 */
public abstract class ThrowState {
}
