/*
 * Callback that supplies the summary text for a given Preference.
 */
package app.preference;

import androidx.preference.Preference;

public interface SummaryProvider {

    CharSequence provideSummary(Preference preference);
}
