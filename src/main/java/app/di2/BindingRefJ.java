package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefJ {
    public final ComponentBinding component;

    public BindingRefJ(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
