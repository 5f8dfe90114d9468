/*
 * Draws a progress indicator as two arcs, with progress converted from a fraction to degrees. The
 * background arc covers the rest of the circle after the progress, and the foreground arc covers
 * the progress itself. Each arc gets a sweep limit in degrees derived from minSweep plus
 * strokeWidth. The canvas state count is read before q is applied with the summed angle, and it is
 * passed to v1.a_2.r in finally, so that call runs even if drawing throws.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcLambda implements Function1 {

	public ProgressArcLambda(x.e0_2 progressState, float minSweep, float strokeWidth, x.e0_2 offsetState, x.e0_2 rotationState,
					ProgressColors colors) {
		this.progressState = progressState;
		this.minSweep = minSweep;
		this.strokeWidth = strokeWidth;
		this.offsetState = offsetState;
		this.rotationState = rotationState;
		this.colors = colors;
	}
	public final i1.d3_2 progressState;
	public final float minSweep;
	public final float strokeWidth;
	public final i1.d3_2 offsetState;
	public final i1.d3_2 rotationState;
	public final ProgressColors colors;

	@Override
	public final Object invoke(Object o) {
		ProgressColors colors = this.colors;
		d2.d_2 $this$Canvas = (d2.d_2) o;

		float progress = ((Number) progressState.getValue()).floatValue() * 360f;
		
		long canvasSize = $this$Canvas.T();
		long xWH = $this$Canvas.c();
		
		float height = Float.intBitsToFloat((int) (xWH & 0xFFFFFFFFL));
		float width = Float.intBitsToFloat((int) (xWH >> 32));
		// Turns a length into degrees: (minSweep + strokeWidth) divided by π times the smaller
		// side after z0, times 360; a sum of 4 on a side of 40 gives about 11.5 degrees.
		float progressRatio = (minSweep + strokeWidth) / (float) ($this$Canvas.z0(Math.min(height, width)) * Math.PI) * 360f;

		// Adding 270 shifts the zero angle by three quarters of a turn before the animated
		// rotation is added.
		float baseOffset = ((Number) offsetState.getValue()).floatValue() + 270f;
		float rotation = ((Number) rotationState.getValue()).floatValue();
		float totalOffset = rotation + baseOffset;

		ba.a_2 canvas = $this$Canvas.D();
		long canvasStateCount = canvas.q();
		canvas.i().p();
		try {
			((va.c_2) canvas.b).q(totalOffset, canvasSize);
			b2.p_2 bgColor = colors.background;
			float strokeWidthPx = $this$Canvas.z(strokeWidth);
			float mainProgress = progress;
			float remaining = 360f - progress;
			// The background arc starts at the progress angle and sweeps the rest of the circle;
			// progress 0.25 gives start 90 and sweep 270. Its limit is capped at the progress
			// angle.
			float progressArc = Math.min(progress, progressRatio);
			ProgressArcs.drawArc(
				$this$Canvas, mainProgress, remaining,
				progressArc, bgColor, strokeWidthPx
			);
			b2.p_2 fgColor = colors.foreground;
			ProgressArcs.drawArc(
				$this$Canvas, 0f,
				progress, progressRatio, fgColor, $this$Canvas.z(strokeWidth)
			);
		} finally {
			v1.a_2.r(canvas, canvasStateCount);
		}
		return Unit.INSTANCE;
	}
}
