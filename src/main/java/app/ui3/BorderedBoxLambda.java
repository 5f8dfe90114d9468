/*
 * Captures the arguments of a Layouts.BorderedBox call so the box can be rebuilt later from a
 * two-argument function; each invoke draws it again with the stored modifier, content, colours and
 * border stroke.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedBoxLambda implements Function2 {
	
	public BorderedBoxLambda(u1.q_2 modifier, Function2 content, long color, long backgroundColor,
					q1.b_2 borderStroke, int changed) {
		this.modifier = modifier;
		this.content = content;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.borderStroke = borderStroke;
	}

	public final u1.q_2 modifier;
	public final Function2 content;
	public final long color;
	public final long backgroundColor;
	public final q1.b_2 borderStroke;

	@Override
	public final Object invoke(Object o1, Object o2) {
		// Only the first argument is used, cast to i1.u_2; the second argument is ignored.
		i1.u_2 $composer = (i1.u_2) o1;
		int updated = i1.b_2.q(24577);
		Layouts.BorderedBox(
			modifier, content, color, backgroundColor,
			borderStroke, $composer, updated
		);
		return Unit.INSTANCE;
	}
}
