/*
 * Each invoke builds a new PayloadBuilder filled with the held byte array, using one of two write
 * paths chosen at construction.
 */
package app.net.multipart;

import Jk.PayloadBuilder;

import Si.ActionCallback;

import X9.ScreenHelpers;

public final class PayloadBuilderFactory implements ActionCallback {
    // 0: copy with explicit length; otherwise: write through the helper
    public final int variant;
    public final byte[] bytes;

    /**
     * Overload resolution picks the byte[] constructor for byte[] arguments, so variant 0 is
     * reached only when the argument's static type is Object. A non-array argument throws
     * ClassCastException.
     */
    public PayloadBuilderFactory(Object obj) {
        this.variant = 0;
        this.bytes = (byte[]) obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                byte[] data = this.bytes;
                int length = data.length;
                PayloadBuilder payloadBuilder = new PayloadBuilder();
                // The length is passed before the array.
                payloadBuilder.write(length, data);
                return payloadBuilder;
            default:
                PayloadBuilder payloadBuilder2 = new PayloadBuilder();
                ScreenHelpers.writeBytes(payloadBuilder2, this.bytes);
                return payloadBuilder2;
        }
    }

    public PayloadBuilderFactory(byte[] bytes) {
        this.variant = 1;
        this.bytes = bytes;
    }
}
