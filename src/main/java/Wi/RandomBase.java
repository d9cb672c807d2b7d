/*
 * Base random source: subclasses supply nextBits and nextInt, and the bounded int, long and ranged
 * long draws are built on those two. IMPLEMENTATION picks a platform-backed subclass once, when
 * the class loads, from PlatformVersion.apiLevel.
 */
package Wi;

import Oi.PlatformVersion;

import Xi.ModernPlatformRandom;

import kotlin.random.Random$Default;

public abstract class RandomBase {
    public static final Random$Default DEFAULT = new Random$Default(0);
    public static final PlatformRandom IMPLEMENTATION;

    static {
        Integer num = PlatformVersion.apiLevel;
        // A missing level, or a level of 34 and above, selects ModernPlatformRandom; any lower
        // level selects LegacyPlatformRandom.
        IMPLEMENTATION = (num == null || num.intValue() >= 34) ? new ModernPlatformRandom() : new LegacyPlatformRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public int nextInt(int bound) {
        return nextIntInternal(bound);
    }

    public int nextIntInternal(int bound) {
        int nextInt;
        int remainder;
        if (bound <= 0) {
            throw new IllegalArgumentException(ComposeUtils.randomRangeError(0, bound).toString());
        }
        if (bound <= 0 && bound != Integer.MIN_VALUE) {
            int candidate;
            do {
                candidate = nextInt();
            } while (candidate < 0 || candidate >= bound);
            return candidate;
        }
        // Power of two: take the needed high bits directly
        if (((-bound) & bound) == bound) {
            // For example, bound 8 has 28 leading zeros, so 3 bits are drawn, giving 0..7.
            return nextBits(31 - Integer.numberOfLeadingZeros(bound));
        }
        // Reject values that would bias the remainder
        do {
            nextInt = nextInt() >>> 1;
            remainder = nextInt % bound;
        } while (((bound - 1) + (nextInt - remainder)) < 0);
        return remainder;
    }

    public long nextLong() {
        // The second draw is added as a signed int, so a negative low word subtracts one from the
        // high word.
        return (((long) nextInt()) << 32) + nextInt();
    }

    public long nextLongInRange(long from, long until) {
        long nextLong;
        if (until <= from) {
            throw new IllegalArgumentException(ComposeUtils.randomRangeError(from, until).toString());
        }
        long range = until - from;
        // range is negative when until - from overflows, for example from Long.MIN_VALUE to 1.
        if (range > 0) {
            // A power-of-two range below 2^32 sits in lowBits. Exactly 2^32 takes one unsigned
            // int. For 2^40 (highBits 256), 8 high bits are added to 32 low ones.
            if (((-range) & range) == range) {
                int lowBits = (int) range;
                int highBits = (int) (range >>> 32);
                if (lowBits != 0) {
                    nextLong = nextBits(31 - Integer.numberOfLeadingZeros(lowBits)) & 4294967295L;
                } else if (highBits == 1) {
                    nextLong = nextInt() & 4294967295L;
                } else {
                    nextLong = (((long) nextBits(31 - Integer.numberOfLeadingZeros(highBits))) << 32) + (nextInt() & 4294967295L);
                }
            } else {
                long candidate;
                do {
                    candidate = nextLong() >>> 1;
                    nextLong = candidate % range;
                } while ((range - 1) + (candidate - nextLong) < 0);
            }
            return from + nextLong;
        }
        // The range overflowed a long: draw until a value falls inside it
        while (true) {
            long nextLong2 = nextLong();
            if (from <= nextLong2 && nextLong2 < until) {
                return nextLong2;
            }
        }
    }

    public long nextLongBelowThousand() {
        // 1000 is not a power of two, so this goes through the rejection loop.
        return nextLongInRange(0L, 1000L);
    }
}
