/*
 * Immutable wrapper for one float value, compared by value.
 */
package app.chart.shadow;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DpValue)) return false;
        return value == ((DpValue) other).value;
    }

    @Override
    public final int hashCode() {
        // Maps -0f to 0f so that both zeros hash the same, since equals uses == and treats them as
        // equal.
        return Float.hashCode(value == 0f ? 0f : value);
    }
}
