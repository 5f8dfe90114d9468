/*
 * Provides a shared applier whose apply does nothing.
 */
package snapshot;

public final class NoOpApplier extends BaseApplier {
    public static final NoOpApplier instance = new NoOpApplier();

    @Override // snapshot.BaseApplier
    public final void apply() {
    }
}
