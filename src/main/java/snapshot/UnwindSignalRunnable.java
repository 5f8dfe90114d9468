/*
 * Runs an unwind step and then always ends by throwing. apply never returns normally.
 */
package snapshot;

public final class UnwindSignalRunnable extends BaseApplier {
    public final UnwindScope inner;

    public UnwindSignalRunnable(UnwindScope unwindScope) {
        this.inner = unwindScope;
    }

    @Override // snapshot.BaseApplier
    public final void apply() {
        try {
            this.inner.unwind();
            // This is thrown even after a successful unwind. The catch below also catches it and
            // rethrows it unchanged, together with anything unwind throws.
            throw new UnwindSignal();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
