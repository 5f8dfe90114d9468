/*
 * Declares scroll and fling hooks whose defaults do nothing: both scroll methods return 0, and
 * both continuation-taking methods return a zero Milliseconds value.
 */
package app.scroll;

import kotlin.coroutines.Continuation;

import units.Milliseconds;

public interface ScrollFlingBehavior {

    default Object performFling(long j, Continuation continuation) {
        return new Milliseconds(0L);
    }

    default long scrollBy(int i, long j, long j2) {
        return 0L;
    }

    default long consumeScroll(int i, long j) {
        return 0L;
    }

    default Object performScroll(long j, long j2, Continuation continuation) {
        return new Milliseconds(0L);
    }
}
