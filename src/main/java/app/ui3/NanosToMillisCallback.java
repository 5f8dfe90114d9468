/*
 * Stores value / 1,000,000 in DebugPanel.maxTime with truncation, so 2,999,999 nanoseconds becomes
 * 2 milliseconds.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NanosToMillisCallback implements Function1 {
	@Override
	public final Object invoke(Object value) {
		long millis = ((Number) value).longValue() / 1000000L;
		DebugPanel.maxTime.i(millis);
		return Unit.INSTANCE;
	}
}
