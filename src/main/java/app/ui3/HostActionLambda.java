/*
 * Dispatches on kind to three actions that share the host's scale. Kind 0 copies scale.h() into
 * both k and m of the layer, and kind 1 returns a new d.b_2 around the host. Any other kind writes
 * the value from d() into the scale through i.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HostActionLambda implements Function1 {

	public HostActionLambda(ScaleHolder host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	public final int kind;
	public final ScaleHolder host;

	@Override
	public final Object invoke(final Object $this$_init_) {
		switch (kind) {
		case 0: {
			b2.l0_2 $this$graphicsLayer = (b2.l0_2) $this$_init_;
			ScaleHolder host = this.host;
			$this$graphicsLayer.k(host.scale.h());
			$this$graphicsLayer.m(host.scale.h());
			return Unit.INSTANCE;
		}

		case 1:
			return new d.b_2(host, 7);

		default: {
			x.c_2 $this$animateTo = (x.c_2) $this$_init_;
			host.scale.i(((Number) $this$animateTo.d()).floatValue());
			return Unit.INSTANCE;
		}
		}
	}
}
