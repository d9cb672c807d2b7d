/*
 * A ContentAction with three shared instances and no state, so the instances differ only by
 * identity and are compared by reference.
 */
package app.compose2;

public final class ModeChoice extends ContentAction {
    public static final ModeChoice FIRST_CHOICE = new ModeChoice();
    public static final ModeChoice SECOND_CHOICE = new ModeChoice();
    public static final ModeChoice THIRD_CHOICE = new ModeChoice();
}
