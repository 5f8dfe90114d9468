/*
 * Holds an owner, a child list, a style and a string tag in final fields; the list is stored as
 * passed, not copied, so later changes by the caller show through children.
 */
package app.ui.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ElementSpec {
    public static final int EMPTY_KEY;
    public final List children;
    public final ElementOwner owner;
    public final ElementStyle style;
    public final String tag;

    public ElementSpec(ElementOwner owner, List list, ElementStyle elementStyle, String str) {
        this.owner = owner;
        this.children = list;
        this.style = elementStyle;
        this.tag = str;
    }

    static {
        EMPTY_KEY = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
