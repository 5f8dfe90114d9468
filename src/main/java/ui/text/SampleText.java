/*
 * Sample text and a two-line copy joined by newline, for line-height measurement.
 */
package ui.text;

import samples.TestText;

public abstract class SampleText {
    public static final String SAMPLE_TEXT = TestText.sample();

    public static final String SAMPLE_TEXT_DOUBLE = SAMPLE_TEXT + "\n" + SampleText.SAMPLE_TEXT;
}
