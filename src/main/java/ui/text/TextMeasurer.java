/*
 * Computes constraints whose min height fits a given number of lines of a text style. On first use
 * it measures the sample text laid out as one and as two lines, caching the one-line height in
 * baseWidth and the added height per extra line in widthScale. The returned constraints keep the
 * incoming width bounds and max height and replace only the min height.
 */
package ui.text;

import text.TextStyle;
import text.TextStyleUtils;

import font.ParagraphConfig;

import unit.Constraints;
import unit.ConstraintsUtil;
import unit.Density;
import unit.FontResolver;

public final class TextMeasurer {
    public static TextMeasurer instance;
    public final Density density;
    public final FontResolver fontResolver;
    public final ParagraphConfig layoutMetrics;
    public final TextStyle paragraphStyle;
    public final TextStyle textStyle;
    public float widthScale;
    public float baseWidth;

    public TextMeasurer(Density density, TextStyle textStyle, FontResolver fontResolver, ParagraphConfig layoutMetrics) {
        this.density = density;
        this.textStyle = textStyle;
        this.fontResolver = fontResolver;
        this.layoutMetrics = layoutMetrics;
        this.paragraphStyle = TextStyleUtils.resolve(textStyle, density);
        // NaN marks both cached values as not yet measured.
        this.widthScale = Float.NaN;
        this.baseWidth = Float.NaN;
    }

    public final long computeWidth(int i, long j) {
        float baseWidth = this.baseWidth;
        float widthScale = this.widthScale;
        // Measured once from sample text of one and two lines, then cached.
        if (Float.isNaN(baseWidth) || Float.isNaN(widthScale)) {
            String str = SampleText.SAMPLE_TEXT;
            long constraints = Constraints.ofDefaults(0, 0, 15);
            baseWidth = TextStyleUtils.measure(str, this.paragraphStyle, constraints, this.fontResolver, this.layoutMetrics, null, 1, 96).getHeight();
            String str2 = SampleText.SAMPLE_TEXT_DOUBLE;
            long constraints2 = Constraints.ofDefaults(0, 0, 15);
            // The per-line increment is the two-line height minus the one-line height.
            widthScale = TextStyleUtils.measure(str2, this.paragraphStyle, constraints2, this.fontResolver, this.layoutMetrics, null, 2, 96).getHeight() - baseWidth;
            this.baseWidth = baseWidth;
            this.widthScale = widthScale;
        }
        int calculatedWidth;
        // One line keeps the incoming min height; other counts use base plus increment per extra
        // line, clamped to the range 0 to maxHeight. E.g. base 20, increment 18, i = 3 gives
        // round(18 * 2 + 20) = 56; i = 0 gives 2, and a larger negative count clamps to 0.
        if (i != 1) {
            calculatedWidth = Math.round(widthScale * (i - 1) + baseWidth);
            if (calculatedWidth < 0) {
                calculatedWidth = 0;
            }
            int maxHeight = ConstraintsUtil.maxHeight(j);
            if (calculatedWidth > maxHeight) {
                calculatedWidth = maxHeight;
            }
        } else {
            calculatedWidth = ConstraintsUtil.minHeight(j);
        }
        // Order is min width, max width, computed min height, then the original max height.
        return Constraints.of(ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j), calculatedWidth, ConstraintsUtil.maxHeight(j));
    }
}
