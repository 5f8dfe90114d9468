/*
 * Holds static state: maxTime starts at Long.MAX_VALUE and debugState starts at Boolean.FALSE.
 * showContent reads debugState and passes it, together with a b0.d1 function, to i1.m0_2.d. That
 * function is created only when K() returns i1.o_2.a, and it is stored with g0, so later calls
 * reuse the same instance.
 */
package app.ui3;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;

public final class DebugPanel {

	public static final DebugPanel instance = 
		new DebugPanel();

	public static final i1.l1_2 maxTime = new i1.l1_2(Long.MAX_VALUE);

	public static final i1.n1_2 debugState;

	static {
		new AtomicInteger(0);
		debugState = i1.b_2.j(Boolean.FALSE);
	}

	public final void showContent(int $changed, i1.u_2 composer) {
		composer.X(-357278979);
		int $dirty = (composer.h(this) ? 4 : 2) | $changed;
		if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
			boolean value = ((Boolean) debugState.getValue()).booleanValue();
			i1.u_2 $composer = composer;
			i1.u_2 $this$cache$iv = $composer;
			Object it$iv = $this$cache$iv.K();
			if (it$iv == i1.o_2.a) {
				it$iv = new b0.d1(2, null, 2);
				$this$cache$iv.g0(it$iv);
			}
			Function2 function2 = (Function2) it$iv;
			i1.m0_2.d($composer, Boolean.valueOf(value), function2);
		} else {
			composer.Q();
		}
		// When r() returns a scope, its d field receives a b0.y1_2 that holds $changed and this
		// panel.
		i1.b2_2 scopeUpdateScope = composer.r();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.d = new b0.y1_2(
				$changed, 17, this
			);
		}
	}


}
