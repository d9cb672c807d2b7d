package app.di2;

import app.provider.ServiceFactory;

/**
 * self always refers back to this instance. dataProvider wraps one ServiceFactory made at
 * construction.
 */
public final class SingletonComponent implements sh.a_2, sh.e_2, uh.a_2 {
    public final dagger.internal.Provider dataProvider;

    public final AppComponent appComponent;
    public final SingletonComponent self;

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.self = this;
        this.dataProvider = vh.a_2.a(new ServiceFactory());
    }
}
