/*
 * Injection factory with two fixed recipes, picked by which constructor ran: kind 0 builds a
 * LayoutProvider and kind 1 a SessionReporter, each from five dependencies. get pulls every
 * dependency anew on each call, except the AppInstance, which kind 1 reads straight from an
 * InstanceHolder.
 */
package app.provider;

import app.core.AppInstance;
import app.inject.InjectFactory;
import app.inject.InjectProvider;
import app.installations.InstallationIdSource;
import app.provision.ValueProvider;
import app.sessions.AppDetails;
import app.sessions.EventSink;
import app.sessions.InstanceHolder;
import app.sessions.SessionEnvironment;
import app.sessions.SessionReporter;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements InjectFactory {
    public final ValueProvider fifthDependency;
    public final ValueProvider firstDependency;
    public final int kind;
    public final InjectProvider fourthDependency;
    public final ValueProvider secondDependency;
    public final ValueProvider thirdDependency;

    /**
     * Sets kind 1; each argument goes to the field of the same ordinal, and first must be an
     * InstanceHolder because get reads its instance field directly.
     */
    public ProviderFactory(InstanceHolder first, InstanceHolder second, InjectProvider third, InjectProvider fourth, InstanceHolder fifth) {
        this.kind = 1;
        this.firstDependency = first;
        this.secondDependency = second;
        this.thirdDependency = third;
        this.fourthDependency = fourth;
        this.fifthDependency = fifth;
    }

    /**
     * Sets kind 0; parameters arrive in the order LayoutProvider takes them and are filed under
     * the field names get reads, so second becomes the dispatcher and first the ConfigClient.
     */
    public ProviderFactory(InjectProvider second, InstanceHolder third, InjectProvider fifth, InjectProvider first, InjectProvider fourth) {
        this.kind = 0;
        this.secondDependency = second;
        this.thirdDependency = third;
        this.fifthDependency = fifth;
        this.firstDependency = first;
        this.fourthDependency = fourth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SessionEnvironment dispatcher = (SessionEnvironment) this.secondDependency.get();
                InstallationIdSource states = (InstallationIdSource) this.thirdDependency.get();
                AppDetails handle = (AppDetails) this.fifthDependency.get();
                ConfigClient serializer = (ConfigClient) this.firstDependency.get();
                ConfigCache watcher = (ConfigCache) this.fourthDependency.get();
                LayoutProvider ret = new LayoutProvider(dispatcher, states, handle, serializer, watcher);
                return ret;
            default:
                // This cast holds because only the kind 1 constructor, which stores an
                // InstanceHolder here, reaches this branch.
                AppInstance by = (AppInstance) ((InstanceHolder) this.firstDependency).instance;
                InstallationIdSource delegate = (InstallationIdSource) this.secondDependency.get();
                LayeredConfig handle1 = (LayeredConfig) this.thirdDependency.get();
                EventSink serializer1 = (EventSink) this.fourthDependency.get();
                CoroutineContext coroutineContext = (CoroutineContext) this.fifthDependency.get();
                SessionReporter reporter = new SessionReporter(by, delegate, handle1, serializer1, coroutineContext);
                return reporter;
        }
    }
}
