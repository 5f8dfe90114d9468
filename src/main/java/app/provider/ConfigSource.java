package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface ConfigSource {
    // Suspending call; the result is delivered through the continuation.
    Object fetchValue(Continuation param);

    Boolean getEnabled();

    Double getSampleRate();

    Duration getTimeout();
}
