package app.players.select;

import androidx.compose.runtime.internal.a_2;

public abstract class ContentLambdas {
    public static final a_2 dialogLambda;
    public static final a_2 screenLambda;

    static {
        // Each is built once at class load from a singleton, a fixed integer and false.
        screenLambda = new a_2(ResourceTextContent.INSTANCE, -461432300, false);
        dialogLambda = new a_2(PlayerListFooterItem.INSTANCE, -1894415405, false);
    }
}
