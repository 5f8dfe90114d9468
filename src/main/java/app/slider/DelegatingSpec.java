/*
 * Forwards each call of a WorkSpecRecord to a wrapped record. Subclasses can override the
 * non-final methods to change one step while the rest still reach the delegate. onMeasure, onPlace
 * and onLayout call the delegate's measure, place and layout rather than its on-methods.
 */
package app.slider;

import drawing.DrawContext;

import geometry.LayoutBox;

import java.util.Iterator;

import layout.LayoutHandle;

import runtime.Composer;

public abstract class DelegatingSpec extends WorkSpecRecord {
    public final WorkSpecRecord delegate;

    public DelegatingSpec(WorkSpecRecord remote) {
        this.delegate = remote;
    }

    @Override
    public void Content(SliderInfo sliderInfo, Composer composer, int i) {
        // The replace group wraps the delegate's content as one group, and i & 14 keeps only bits
        // 1 to 3 of the incoming flags.
        composer.startReplaceGroup(-694256590);
        this.delegate.Content(sliderInfo, composer, i & 14);
        composer.endGroup(false);
    }

    @Override
    public final Object getKey() {
        return this.delegate.getKey();
    }

    @Override
    public float onMeasure(float f) {
        return this.delegate.measure(f);
    }

    @Override
    public void collect(ChildVisitor visitor, Iterator it) {
        this.delegate.collect(visitor, it);
    }

    @Override
    public final void attach(LayoutHandle handle) {
        this.delegate.attach(handle);
    }

    @Override
    public float onPlace(float f, float f2, long j) {
        return this.delegate.place(f, f2, j);
    }

    @Override
    public LayoutBox onLayout(float f, float f2) {
        return this.delegate.layout(f, f2);
    }

    @Override
    public void draw(DrawContext drawContext) {
        this.delegate.draw(drawContext);
    }
}
