/*
 * Holds six static wrappers, each built once at class load and pairing a content object with its
 * own fixed integer key and a false flag.
 */
package app.account.create2;

public abstract class CreateAccountComposables {

    /**
     * Wraps the create-account body text renderer.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(CreateAccountComposable.INSTANCE, 1296688495, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2;

    public static final androidx.compose.runtime.internal.a_2 lambda3;

    public static final androidx.compose.runtime.internal.a_2 lambda4;

    public static final androidx.compose.runtime.internal.a_2 lambda5;

    public static final androidx.compose.runtime.internal.a_2 lambda6;

    static {
        // The other five wrap the NavGraphLambdaC constants FIRST to FIFTH, in order, as lambda2
        // through lambda6, and every wrapper has a different key.
        NavGraphLambdaC first = NavGraphLambdaC.FIRST;
        lambda2 = new androidx.compose.runtime.internal.a_2(first, 2102436258, false);
        NavGraphLambdaC second = NavGraphLambdaC.SECOND;
        lambda3 = new androidx.compose.runtime.internal.a_2(second, -1239287541, false);
        NavGraphLambdaC third = NavGraphLambdaC.THIRD;
        lambda4 = new androidx.compose.runtime.internal.a_2(third, -1410126998, false);
        NavGraphLambdaC fourth = NavGraphLambdaC.FOURTH;
        lambda5 = new androidx.compose.runtime.internal.a_2(fourth, -1751805912, false);
        NavGraphLambdaC fifth = NavGraphLambdaC.FIFTH;
        lambda6 = new androidx.compose.runtime.internal.a_2(fifth, -2093484826, false);
    }
}
