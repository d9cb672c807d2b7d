/*
 * Abstract type that carries only a constant $stable field set to 0.
 */
package navigation.serializers;

public abstract class SerialModelBase {
    public static final int $stable = 0;
}
