package app.draw;

import android.text.style.ClickableSpan;
import android.view.View;

import text.ComponentEnabler;

public final class LinkSpan extends ClickableSpan {
    public final ComponentEnabler link;

    /**
     * A null link makes onClick throw a NullPointerException.
     */
    public LinkSpan(ComponentEnabler link) {
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // Only checks that the link is set.
        this.link.getClass();
    }
}
