/*
 * Creates two static a_2 values at class load, one wrapping TextContent.PRIMARY and one wrapping
 * TextContent.SECONDARY, each with its own fixed integer.
 */
package app.profile;

import androidx.compose.runtime.internal.a_2;

public abstract class TextLambdas {
    public static final a_2 primaryLambda;
    public static final a_2 secondaryLambda;

    static {
        TextContent textContent = TextContent.PRIMARY;
        primaryLambda = new a_2(textContent, 1295775148, false);
        TextContent textContent2 = TextContent.SECONDARY;
        secondaryLambda = new a_2(textContent2, 593179309, false);
    }
}
