package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefL {
    public final ComponentBinding component;

    public BindingRefL(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
