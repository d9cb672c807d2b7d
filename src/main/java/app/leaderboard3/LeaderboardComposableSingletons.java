/*
 * Holds shared static instances built once at class load. Each pairs one of the select-leaderboard
 * lambdas, or the error-message lambda, with a fixed integer key and a false flag. Callers reuse
 * these objects instead of creating new ones on each composition.
 */
package app.leaderboard3;

public abstract class LeaderboardComposableSingletons {

    public static final androidx.compose.runtime.internal.a_2 INSTANCE = new androidx.compose.runtime.internal.a_2(SelectLeaderboardLambdas.FIRST, 287654056, false);
    public static final androidx.compose.runtime.internal.a_2 INSTANCE$1 = new androidx.compose.runtime.internal.a_2(SelectLeaderboardLambdas.SECOND, -2001399008, false);
    public static final androidx.compose.runtime.internal.a_2 INSTANCE$2 = new androidx.compose.runtime.internal.a_2(SelectLeaderboardLambdas.THIRD, -1212740321, false);
    public static final androidx.compose.runtime.internal.a_2 INSTANCE$3 = new androidx.compose.runtime.internal.a_2(SelectLeaderboardLambdas.FOURTH, -1783976390, false);
    public static final androidx.compose.runtime.internal.a_2 INSTANCE$4 = new androidx.compose.runtime.internal.a_2(SelectLeaderboardLambdas.FIFTH, -979062205, false);
    /**
     * The error-message entry wraps the ErrorMessageContent singleton, so the same stateless
     * lambda backs every use.
     */
    public static final androidx.compose.runtime.internal.a_2 errorMessageLambda = new androidx.compose.runtime.internal.a_2(ErrorMessageContent.INSTANCE, -2064397740, false);
}
