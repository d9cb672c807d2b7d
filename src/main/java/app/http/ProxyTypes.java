/*
 * Maps Proxy.Type ordinals to small switch indices: DIRECT gives 1, HTTP gives 2, and every other
 * type stays 0.
 */
package app.http;

import java.net.Proxy;

public abstract class ProxyTypes {
    // Switch indices for proxy types.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        // Each store is guarded, so an enum constant missing at run time leaves its slot at 0
        // instead of failing class load.
        int[] iArr = new int[Proxy.Type.values().length];
        try {
            iArr[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
