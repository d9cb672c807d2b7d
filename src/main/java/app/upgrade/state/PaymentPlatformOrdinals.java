/*
 * Builds, once at class load, a table from PaymentPlatform ordinals to 1, 2 and 3 for
 * GOOGLE_PLAY_STORE, STRIPE and APPLE_APP_STORE, so switches over the enum can use fixed int
 * cases.
 */
package app.upgrade.state;

import com.fenvilin.android.data.account.PaymentPlatform;

public abstract class PaymentPlatformOrdinals {
    // Maps each payment platform's ordinal to its case index in switches.
    public static final int[] $SwitchMap$com$fenvilin$android$data$account$PaymentPlatform;

    static {
        // Sized from the enum at run time, so any constant not listed below keeps 0, which matches
        // none of the cases.
        int[] ordinals = new int[PaymentPlatform.values().length];
        // If a listed constant is absent from the enum at run time, its NoSuchFieldError is
        // swallowed, so class initialization still completes.
        try {
            ordinals[PaymentPlatform.GOOGLE_PLAY_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentPlatform.STRIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PaymentPlatform.APPLE_APP_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenvilin$android$data$account$PaymentPlatform = ordinals;
    }
}
