/*
 * A ThrowState with no fields, used through its single shared instance.
 */
package app.miratro;

public final class EmptyThrowState extends ThrowState {
    public static final EmptyThrowState instance = new EmptyThrowState();
}
