/*
 * Injection factory that builds one of two objects from two providers, chosen by kind: 0 builds a
 * LayeredConfig from two ConfigSource values, any other kind a SessionFactory from a
 * SessionEnvironment and a SessionStore. Each get queries both providers again and returns a new
 * object.
 */
package app.provider;

import app.inject.InjectFactory;
import app.inject.InjectProvider;
import app.provision.ValueProvider;
import app.sessions.SessionEnvironment;
import app.sessions.SessionFactory;
import app.sessions.SessionStore;

public final class DualProvider implements InjectFactory {
    public final ValueProvider firstProvider;
    public final int kind;
    public final InjectProvider secondProvider;

    public DualProvider(InjectProvider first, InjectProvider second, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        int by = this.kind;
        // Only 0 is special; every other kind, negative ones included, takes the session branch,
        // and a provider yielding the wrong type fails the cast.
        switch (by) {
            case 0:
                ConfigSource context = (ConfigSource) this.firstProvider.get();
                ConfigSource child = (ConfigSource) this.secondProvider.get();
                LayeredConfig instance = new LayeredConfig(context, child);
                return instance;
            default:
                SessionEnvironment environment = (SessionEnvironment) this.firstProvider.get();
                SessionStore type = (SessionStore) this.secondProvider.get();
                SessionFactory dispatcher = new SessionFactory(environment, type);
                return dispatcher;
        }
    }
}
