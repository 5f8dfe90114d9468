/*
 * Owns the AnchoredDragState that DismissUpdate and FractionSupplier read. It is built from the
 * given animation spec and callback plus a DispatchFunction created here.
 */
package app.slider;

import animation.AnimSpec;

import app.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class SliderState {
    public final AnchoredDragState anchors;

    public SliderState(AnimSpec animationSpec, Function1 callback) {
        DismissValue dismissValue = DismissValue.Default;
        DispatchFunction dispatchFunction = new DispatchFunction(13);
        this.anchors = new AnchoredDragState(animationSpec, callback, dispatchFunction);
    }
}
