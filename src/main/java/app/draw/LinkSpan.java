/*
 * Wraps a LinkAnnotation as an Android ClickableSpan so that the annotation is carried by a span
 * in spanned text.
 */
package app.draw;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.ui.text.LinkAnnotation;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation link;

    public LinkSpan(LinkAnnotation link) {
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        // Only checks that the link is set.
        this.link.getClass();
    }
}
