/*
 * Stateless value with a fixed curvature of 0.5; equals holds for any two instances, since it
 * compares the constant with itself.
 */
package curve;

public final class CubicPointConnector {

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CubicPointConnector)) return false;

        return Float.compare(0.5f, 0.5f) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(0.5f);
    }

    @Override
    public String toString() {
        return "CubicPointConnector(curvature=0.5)";
    }
}
