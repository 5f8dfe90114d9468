/*
 * Paints through d2.d_2.O using the colour currently held in colorState; the state is read on each
 * call to f, so a new colour reaches the next paint.
 */
package app.ui3;

public final class FillPainter extends g2.d_2 {

	public final i1.d3_2 colorState;

	public FillPainter(i1.d3_2 colorState) {
		this.colorState = colorState;
	}

	@Override
	public final void f(d2.d_2 $this$Canvas) {
		long topLeft = 0;
		long size = 0;
		float alpha = 0.0F;
		d2.d_2.O(
			$this$Canvas, ((b2.t_2) colorState.getValue()).a,
			topLeft, size, alpha, null, 126
		);
	}

	@Override
	public final long e() {
		return 9205357640488583168L;
	}

}
