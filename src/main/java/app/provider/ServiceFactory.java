/*
 * Provider whose get() returns a service chosen by its integer kind. Kinds 0 to 2 fetch
 * ConfigStore, RemoteConfigManager or SessionManager through their getInstance() accessors and
 * pass each through MediaUtils.checkProvidesNotNull. Any other kind builds a new DefaultModule on
 * every get() call.
 */
package app.provider;

import com.google.firebase.messaging.w_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dranetec.ConfigStore;

import app.perf.DefaultModule;

import app.inject.Provider;

import app.media.codec.MediaUtils;

public final class ServiceFactory implements Provider {
    // Selects which dependency get() provides.
    public final int kind;

    /**
     * The no-argument form fixes kind at 3, so get() always falls to the default branch and
     * returns a fresh DefaultModule.
     */
    public ServiceFactory() {
        this.kind = 3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ConfigStore configStore = ConfigStore.getInstance();
                MediaUtils.checkProvidesNotNull(configStore);
                return configStore;
            case 1:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                MediaUtils.checkProvidesNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 2:
                SessionManager instance = SessionManager.getInstance();
                MediaUtils.checkProvidesNotNull(instance);
                return instance;
            default:
                return new DefaultModule();
        }
    }

    /**
     * The caller picks the branch of get() through kind; for example, 1 yields the
     * RemoteConfigManager instance.
     */
    public ServiceFactory(w_2 module, int kind) {
        this.kind = kind;
    }
}
