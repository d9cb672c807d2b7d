/*
 * Forwards RandomBase's draws to the java.util.Random that a subclass returns from javaRandom().
 */
package Wi;

import java.util.Random;

public abstract class PlatformRandom extends RandomBase {
    public abstract Random javaRandom();

    @Override // Wi.RandomBase
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits. For bitCount 0 the mask is zero, because a shift of 32
        // would shift nothing.
        return (javaRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override // Wi.RandomBase
    public final int nextInt() {
        return javaRandom().nextInt();
    }

    @Override // Wi.RandomBase
    public final int nextInt(int bound) {
        return javaRandom().nextInt(bound);
    }

    @Override // Wi.RandomBase
    public final long nextLong() {
        return javaRandom().nextLong();
    }
}
