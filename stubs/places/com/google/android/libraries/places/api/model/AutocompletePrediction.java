// Stand-in for the Places SDK's prediction (see stubs/places/.../api/Places.java): the city's name as
// primary text, its country as secondary text; the given style marks the part that matched the typed text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int matchStart;
    private final int matchLength;

    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, int matchStart, int matchLength) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchStart = matchStart;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        if (matchStyle != null) {
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
