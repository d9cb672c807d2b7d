package ralradex;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds one shared lambda per icon kind, each created once when the class loads.
 */
public abstract class IconComposables {
    public static final a_2 primaryIconLambda = new a_2(IconContentLambda.Primary, -1422968832, false);
    public static final a_2 secondaryIconLambda = new a_2(IconContentLambda.Secondary, -290849161, false);
    public static final a_2 tertiaryIconLambda = new a_2(IconContentLambda.Tertiary, 1056533623, false);
}
