package app.di2;

/**
 * Holds one ComponentBinding, set once through the constructor.
 */
public final class BindingRefF {
    public final ComponentBinding component;

    public BindingRefF(ComponentBinding componentBinding) {
        this.component = componentBinding;
    }
}
