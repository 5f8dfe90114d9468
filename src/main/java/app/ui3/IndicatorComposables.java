/*
 * Renders a circular indicator through Compose and builds two variants on top of it.
 * drawCircularIndicator scales its size inputs and the screen width in dp by the factor from
 * r3.c_2.b() and derives an arc radius and angles. It keeps a size lambda, an effect lambda and a
 * draw lambda, each rebuilt when a key flag is set or the stored value is the empty marker, and
 * attaches the draw lambda to the caller's modifier for e0.m_2.a. buildCompactIndicator and
 * buildDotIndicator pick defaults, wrap the indicator data in a provider and call it with a dot
 * size of 5 or 6. computeAdjustedProgress subtracts 0.1 times an eased velocity, and
 * drawArcSegment draws either an arc or one dot.
 */
package app.ui3;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;

import i1.b2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class IndicatorComposables {
 	public static final x.r EmphasizedEasing = new x.r(0.0f, 0.0f, 0.3f, 1.0f);

	public static final void drawCircularIndicator(
	   b1_2 drawSize, float screenWidth, float amplitude, float wavelength, u1.q_2 modifier,
	   long trackColor, long color, boolean isRforms, boolean isRtlLayout, x.j_2 animation, i1.u_2 composer, int $changed) {
		int $dirty;
		composer.X(-1423827795);
		// $dirty holds one 3-bit field per parameter, starting at bit 1. Where the caller left a
		// field at 0, the composer check writes code 2 when it returns true and code 1 when false;
		// for example, amplitude sets 256 or 128 inside the 384 mask.
		$dirty = $changed;
		if ((6 & $changed) == 0) {
			int it;

			if (composer.f(drawSize)) it = 4;
			else it = 2;

			$dirty |= it;
		}

		if ((48 & $changed) == 0) {
			int it;

			if (composer.c(screenWidth)) it = 32;
			else it = 16;

			$dirty |= it;
		}

		if ((384 & $changed) == 0) {
			int it;

			if (composer.c(amplitude)) it = 256;
			else it = 128;

			$dirty |= it;
		}

		if ((3072 & $changed) == 0) {
			int it;

			if (composer.c(wavelength)) it = 2048;
			else it = 1024;

			$dirty |= it;
		}

		if ((24576 & $changed) == 0) {
			int it;

			if (composer.f(modifier)) it = 16384;
			else it = 8192;

			$dirty |= it;
		}

		if ((196608 & $changed) == 0) {
			int it;

			if (composer.e(trackColor)) it = 131072;
			else it = 65536;

			$dirty |= it;
		}

		if ((1572864 & $changed) == 0) {
			int it;

			if (composer.e(color)) it = 1048576;
			else it = 524288;

			$dirty |= it;
		}

		if ((12582912 & $changed) == 0) {
			int it;

			if (composer.g(isRforms)) it = 8388608;
			else it = 4194304;

			$dirty |= it;
		}

		// isRtlLayout never gets a comparison. Its field is forced to code 3, so its low bit
		// always counts as unchanged in the test below.
		$dirty |= 100663296;

		if ((805306368 & $changed) == 0) {
			int it;

			if (composer.h(animation)) it = 536870912;
			else it = 268435456;

			$dirty |= it;
		}

		// The test masks bit 0 plus the low bit of every field. It equals 306783378 only when bit
		// 0 is clear and every field has its low bit set, so any code-2 field makes the second
		// argument of N true; when N returns false, only Q() runs.
		if (!composer.N($dirty & 1, ($dirty & 0x12492493) != 306783378)) composer.Q();
		else {
			composer.S();
			// Only when bit 0 of $changed is set and x() is false are the arguments left as
			// passed. On every other path isRtlLayout is replaced by true, so a caller's false is
			// lost there.
			if ((1 & $changed) != 0 && !composer.x()) composer.Q();
			else isRtlLayout = true;

			composer.q();
			Configuration configuration = ((Configuration)composer.j(u2.s0_2.a));
			float screenWidthDp = configuration.screenWidthDp;
			float scaleOwner = ((r3.c_2)composer.j(u2.p1_2.h)).b();

			// The scaled values do not follow the parameter names: screenWidth becomes
			// waveAmplitude, screenWidthDp becomes strokewidth, wavelength becomes gap, amplitude
			// becomes wavelength2, and n2_2.c becomes waveGap.
			float waveAmplitude = scaleOwner * screenWidth;
			float strokewidth = screenWidthDp * scaleOwner;
			float gap = scaleOwner * wavelength;
			float wavelength2 = scaleOwner * amplitude;
			r3.m_2 density = (r3.m_2)composer.j(u2.p1_2.n);
			float waveGap = scaleOwner * n2_2.c;

			// Every stored value here follows one pattern. The value from K() is used unless it
			// equals the empty marker i1.o_2.a or a key flag is set; in that case a new object is
			// built and passed to g0.
			Object rememberedStart = composer.K();
			i1.g1_2 empty = i1.o_2.a;
			if (rememberedStart == empty) {
				rememberedStart = x.d_2.a(0.0f);
				composer.g0(rememberedStart);
			}
			x.c_2 startFraction = (x.c_2)rememberedStart;
			Object rememberedEnd = composer.K();
			if (rememberedEnd == empty) {
				rememberedEnd = x.d_2.a(0.0f);
				composer.g0(rememberedEnd);
			}

			x.c_2 endFraction = (x.c_2)rememberedEnd;
			boolean isLayoutLtr;

			// On the path that sets isRtlLayout to true, this reduces to a test of whether the
			// direction read from u2.p1_2.n is Ltr.
			if (isRtlLayout) isLayoutLtr = density == r3.m_2.Ltr;
			else  isLayoutLtr = density == r3.m_2.Rtl;

			// The size lambda is rebuilt when the dp screen width differs, or when wavelength,
			// amplitude or screenWidth carries code 2; the masks 7168, 896 and 112 select those
			// three fields.
			boolean flag = composer.c(screenWidthDp);
			flag |= ($dirty & 7168) == 2048;
			flag |= ($dirty & 896) == 256;
			flag |= ($dirty & 112) == 32;

			Object rememberedSize = composer.K();
			if (flag || rememberedSize == empty) {
				rememberedSize = new p2_2(screenWidthDp, wavelength, amplitude, screenWidth);
				composer.g0(rememberedSize);
			}

			Function0 sizePx = (Function0)rememberedSize;
			i1.e1_2 color2 = i1.b_2.m(animation, composer);

			// Example: screenWidthDp 200 at factor 2 gives strokewidth 400, and wavelength 4 gives
			// gap 8, so arcRadius is 192. Amplitude 6 gives wavelength2 12, so halfWaveLength is
			// 186.
			float arcRadius = (strokewidth / 2.0f) - gap;
			float halfWaveLength = (arcRadius - (wavelength2 / 2.0f));

			// Angles on the arc in degrees, from the chord lengths at the arc radius
			float wavelengthHalfRatioAngle =
				(float)Math.asin((waveGap + wavelength2) / 2.0f / arcRadius) * 180.0f / 3.1415927f * 2;
			// Math.asin returns NaN once its argument exceeds 1, so with a positive arcRadius a
			// waveAmplitude above twice arcRadius yields a NaN angle. Example: waveAmplitude 12 at
			// radius 192 gives asin(0.03125), about 1.79 degrees, doubled to about 3.58.
			float waveAmplitudeHalfRatioAngle =
				(float)Math.asin(waveAmplitude / 2.0f / arcRadius) * 180.0f / 3.1415927f * 2;

			float wholeAngle = wavelengthHalfRatioAngle + waveAmplitudeHalfRatioAngle;
			// trailAngle is an arc length in pixels, not an angle: the circumference times
			// wholeAngle over 360. At radius 192 and 10 degrees it is about 33.5.
			float trailAngle = arcRadius * 2.0f * 3.1415927f * wholeAngle / 360.0f;

			// The effect lambda is rebuilt when trailAngle differs, when drawSize carries code 2
			// (mask 14, value 4), or when the composer checks report a change in color2,
			// endFraction or startFraction.
			boolean flag2 = composer.c(trailAngle);
			flag2 |= ($dirty & 14) == 4;

			flag2 |= composer.f(color2);
			flag2 |= composer.h(endFraction);
			flag2 |= composer.h(startFraction);

			Object rememberedEffect = composer.K();
			if (flag2 || rememberedEffect == empty) {
				rememberedEffect = new v2_2(drawSize, trailAngle, endFraction, startFraction, color2, null);
				composer.g0(rememberedEffect);
			}

			i1.m0_2.d(composer, drawSize, (Function2)rememberedEffect);

			// sizePx is invoked on every run of the body. Its r3.h_2 result holds a packed long,
			// whose two halves are read by b and a and passed to d_2.k with the modifier.
			long offset = ((r3.h_2)sizePx.invoke()).a;
			FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
			u1.q_2 element = androidx.compose.foundation.layout.d_2.k(modifier, r3.h_2.b(offset), r3.h_2.a(offset));

			// Each of the twelve values handed to q2_2 has a key here. The booleans and fractions
			// go through composer checks; amplitude, wavelength and isRforms go through their
			// code-2 bits; the float geometry goes through composer.c.
			boolean draw = composer.g(isLayoutLtr);
			draw |= ($dirty & 29360128) == 8388608;
			draw |= composer.h(startFraction);
			draw |= ($dirty & 896) == 256;
			draw |= composer.h(endFraction);
			draw |= ($dirty & 7168) == 2048;
			draw |= composer.c(screenWidthDp);
			// The color field is masked with 3670016 and XORed with code 3. The result exceeds
			// 1048576 only for codes 0 and 4 to 7, so e(color) runs only then; for example, code 0
			// gives 3<<19, which is above 2<<19. The next line covers code 2, and trackColor
			// repeats the same scheme on its own field.
			draw |= ($dirty & 3670016 ^ 1572864) > 1048576 && composer.e(color);
			draw |= ($dirty & 1572864) == 1048576;
			draw |= ($dirty & 458752 ^ 196608) > 131072 && composer.e(trackColor);
			draw |= ($dirty & 196608) == 131072;
			draw = draw
				| composer.c(wavelengthHalfRatioAngle) |
				composer.c(halfWaveLength) |
				composer.c(wholeAngle);

			Object rememberedDraw = composer.K();
			if (draw || rememberedDraw == empty) {
				rememberedDraw = new q2_2(
					isLayoutLtr, isRforms, startFraction,
					amplitude, endFraction, wavelength, screenWidthDp, color,
					trackColor, wavelengthHalfRatioAngle, halfWaveLength, wholeAngle);

				composer.g0(rememberedDraw);
			}

			element = androidx.compose.ui.draw.a_2.c(element, (Function1)rememberedDraw);

			e0.m_2.a(element, composer, 0);
		}
		// When r() returns a holder, its d field receives an r2_2 built from the current arguments
		// and $changed. isRtlLayout is passed as it stands after any overwrite to true.
		b2_2 rec = composer.r();
		if (rec != null) {
			rec.d = new r2_2(
				drawSize, screenWidth, amplitude, wavelength,
				modifier, trackColor, color, isRforms,
				isRtlLayout, animation, $changed);
		}
	}

	public static final void buildCompactIndicator(
		final n6.h0_2 indicatorData, u1.q_2 modifier, m2_2 colors, boolean reset, x.j_2 resetText, i1.u_2 composer, int $changed) {
		int $dirty;
		u1.q_2 modifier2;
		m2_2 colors2;
		boolean reset2;
		z.h1_2 overscroll;
		i1_2 composition;
		int dotSize;
		x.j_2 resetText2;

		composer.X(-2023145874);

		// The constant 9392 sets the low bit of the modifier, colors, reset and resetText fields,
		// with modifier getting code 3. The test passed to N therefore depends only on bit 0 and
		// the indicatorData field; for example, f(indicatorData) returning true writes 4, whose
		// low bit is clear, so the test is true.
		$dirty = ($changed | (composer.f(indicatorData) ? 4 : 2) | 9392);

		if (composer.N($dirty & 1, ($dirty & 9363) != 9362)) {
			composer.S();
			// Only with bit 0 of $changed set and x() false are the passed modifier, colors, reset
			// and resetText kept. Otherwise all four are replaced, with reset taken from
			// indicatorData.i().a().
			if ((1 & $changed) != 0 && !composer.x()) {
				composer.Q();
				modifier2 = modifier;
				colors2 = colors;
				reset2 = reset;
				resetText2 = resetText;
			} else {
				colors2 = n2_2.a(composer);
				reset2 = indicatorData.i().a();
				resetText2 = n2_2.a;
				modifier2 = u1.n_2.a;
			}
			composer.q();

			// The f_2.b result is passed on only when it is an i1_2; any other type reaches the
			// provider as null.
			overscroll = androidx.compose.foundation.f_2.b(composer);
			if ((overscroll instanceof i1_2)) composition = (i1_2)overscroll;
			else composition = null;

			i1_2 content = composition;

			Boolean booleanProvider =
				(Boolean)composer.j(m6.m_2.a);

			a2_2 sizeProvider = new a2_2(indicatorData, content, booleanProvider);

			Configuration configuration = ((Configuration)composer.j(u2.s0_2.a));
			// Screens 225 dp wide or wider get 6 and narrower ones get 5; for example, 224 dp
			// gives 5. The value arrives in drawCircularIndicator as amplitude and is scaled
			// there.
			if (configuration.screenWidthDp >= 225) dotSize = 6;
			else dotSize = 5;

			// 0x6000 marks only the modifier field, with code 3, so drawCircularIndicator skips
			// its modifier check and compares the rest. Because bit 0 is clear, the false passed
			// for isRtlLayout is replaced with true inside.
			IndicatorComposables.drawCircularIndicator(
				sizeProvider, n2_2.b, dotSize, n2_2.d,
				modifier2, colors2.b, colors2.a, reset2, false,
				resetText2, composer, 0x6000);
		} else {
			composer.Q();
			modifier2 = modifier;
			colors2 = colors;
			reset2 = reset;
			resetText2 = resetText;
		}
		b2_2 rec = composer.r();
		if (rec != null) {
			// o2_2 captures the resolved modifier, colors, reset and resetText rather than the raw
			// arguments.
			rec.d =
				new o2_2(
					indicatorData, modifier2, colors2, reset2,
					resetText2, $changed);
		}
	}

	public static final void buildDotIndicator(
		final n6.k1_2 indicatorData, u1.q_2 modifier, m2_2 colors, x.j_2 resetText,
		i1.u_2 composer, int $changed) {
		u1.q_2 modifier2;
		m2_2 colors2;
		x.j_2 resetText2;
		z.h1_2 overscroll;
		i1_2 composition;
		int dotSize;

		composer.X(1134664703);
		int $dirty2 = $changed | (composer.f(indicatorData) ? 4 : 2);
		// This uses the same flag scheme as buildCompactIndicator, since 0x24b0 equals 9392.
		$dirty2 |= 0x24b0;

		if (composer.N($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
			composer.S();

			if ((1 & $changed) != 0 && !composer.x()) {
				composer.Q();
				modifier2 = modifier;
				colors2 = colors;
				resetText2 = resetText;
			} else {
				colors2 = n2_2.a(composer);

				indicatorData.g();

				resetText2 = n2_2.a;
				modifier2 = u1.n_2.a;
			}
			composer.q();
			overscroll = androidx.compose.foundation.f_2.b(composer);
			if ((overscroll instanceof i1_2)) composition = (i1_2)overscroll;
			else composition = null;

			i1_2 content = composition;
			Boolean booleanProvider =
				(Boolean)composer.j(m6.m_2.a);
			u3_2 sizeProvider = new u3_2(indicatorData, content, booleanProvider);
			Configuration configuration = ((Configuration)composer.j(u2.s0_2.a));
			if (configuration.screenWidthDp >= 225) dotSize = 6;
			else dotSize = 5;

			// Unlike the compact variant, isRforms is always false here. isRtlLayout is again
			// replaced with true inside, because 0x6000 leaves bit 0 clear.
			IndicatorComposables.drawCircularIndicator(
				sizeProvider, n2_2.b, dotSize,
				n2_2.d, modifier2, colors2.b, colors2.a, false,
				false, resetText2, composer, 0x6000);
		} else {
			composer.Q();
			modifier2 = modifier;
			colors2 = colors;
			resetText2 = resetText;
		}
		b2_2 rec = composer.r();
		if (rec != null) {
			// h0.w_2 receives the resolved values, $changed and the constant 2.
			rec.d = new h0.w_2(indicatorData, modifier2, colors2, resetText2, $changed, 2);
		}
	}

	/**
	 * Calculates adjusted progress value based on velocity and constraints.
	 */
	public static final float computeAdjustedProgress(
		float progress,
		Float velocity,
		b0.e2_2 coroutineScope,
		boolean transitioning) {
		boolean isTransitionRightToLeft = velocity != null && velocity < 0;

		boolean isTransitionLeftToRight = velocity != null && velocity > 0;

		// Progress changes only for a non-null, non-zero velocity outside a transition. It also
		// requires that direction's check on coroutineScope to return false: d() for negative
		// velocity, b() for positive.
		if (velocity != null && !transitioning &&
			(isTransitionRightToLeft && !coroutineScope.d() || isTransitionLeftToRight && !coroutineScope.b())) {

			// Calculate acceleration based on absolute velocity
			float acceleration = Math.abs(velocity);

			// Limit acceleration to at most 1
			float clampedAcceleration = (acceleration > 1.0f) ? 1.0f : acceleration;

			// EmphasizedEasing is built from 0, 0, 0.3 and 1. For example, velocity -2.5 is
			// clamped to 1 before a() maps it.
			float easing = EmphasizedEasing.a(clampedAcceleration);

			// The eased value times 0.1 is subtracted from progress, and the difference is passed
			// to R with 0 and 1 as bounds.
			return kotlin.ranges.a_2.R(progress - easing * 0.1f, 0.0f, 1.0f);
		} else return progress;
	}

	/**
	 * The parameters are used by position: radius is added to angles in degrees, start supplies
	 * the colour value, and color holds a packed x,y offset.
	 */
	public static final void drawArcSegment(
		t2.n0_2 drawScope, float radius, float sweep, float positionOffset,
		long start, long direction, long color, float strokeWidth, float abruptMinSweep) {
		float gap = w6.j_2.a;
		float scaledSweep;
		// Sweeps up to the minimum are drawn as a single fading dot instead of an arc
		if (sweep <= abruptMinSweep) {
			// The result of N with bounds 0 and abruptMinSweep scales both the dot's stroke,
			// through r up to half of strokeWidth, and the value read by b2.t_2.d(start).
			scaledSweep = z9.t1_2.N(0.0f, abruptMinSweep, sweep);

			float strokeWidthScale = q6.g2_2.r(0.0f, strokeWidth / 2, scaledSweep);

			long scaledColor = b2.t_2.b(b2.t_2.d(start) * scaledSweep, start);

			// color packs x in its high 32 bits and y in its low 32 bits as float bits. Each
			// coordinate gets positionOffset added and then moves another positionOffset along the
			// angle sweep/2 + radius; for example, radius 0 and sweep 0 give x plus
			// 2*positionOffset and y plus positionOffset.
			float arrowPosX = Float.intBitsToFloat((int)(color >> 32)) + positionOffset;
			double angleRadians = (sweep / 2.0f + radius) * 3.1415927f / 180.0f;
			float arrowX = (float)Math.cos(angleRadians) * positionOffset + arrowPosX;

			float arrowPosY = Float.intBitsToFloat((int)(color & 0xFFFFFFFFL)) + positionOffset;
			float arrowY = (float)Math.sin(angleRadians) * positionOffset + arrowPosY;

			// The point is repacked the same way. y is masked to its low 32 bits, so the sign
			// extension of a negative float cannot spill into x.
			long arrowXY = Float.floatToRawIntBits(arrowX);
			d2.d_2.g(drawScope, scaledColor, strokeWidthScale, Float.floatToRawIntBits(arrowY) & 0xFFFFFFFFL | arrowXY << 32, null, 120);
		} else
			drawScope.a(start, abruptMinSweep / 2 + radius, Math.max(sweep - abruptMinSweep, 0.0f), color, direction, new d2.h_2(strokeWidth, 0.0f, 1, 0, 26));
	}
}
