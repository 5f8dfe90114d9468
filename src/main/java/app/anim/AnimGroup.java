/*
 * Drives a list of view animations as one unit: start pushes the group's duration, interpolator
 * and shared step callback onto each ViewAnimation and starts each view's animator, and cancel
 * cancels them all. The running flag makes a repeated start or cancel return at once, and when a
 * listener is set the shared AnimStep clears that flag after the last animation ends.
 */
package app.anim;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import viewanim.ViewAnimListener;
import viewanim.ViewAnimation;

public final class AnimGroup {
    /**
     * Raw list whose entries start and cancel cast to ViewAnimation; AnimStep compares its count
     * of ends against this size.
     */
    public final ArrayList animators;
    /**
     * -1 means no group duration; start only overrides an animation's duration when this is zero
     * or more.
     */
    public long duration;
    public Interpolator interpolator;
    public ViewAnimListener listener;
    public boolean running;
    public final AnimStep step;

    public AnimGroup() {
        this.duration = -1L;
        // One step is shared by every animation, so it can count end events across the whole
        // group.
        this.step = new AnimStep(this);
        this.animators = new ArrayList();
    }

    public final void cancel() {
        if (!this.running) {
            return;
        }
        ArrayList arrayList = this.animators;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ViewAnimation) arrayList.get(i)).cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        ArrayList arrayList = this.animators;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewAnimation animation = (ViewAnimation) arrayList.get(i);
            long j = this.duration;
            if (j >= 0) {
                animation.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View view = (View) animation.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The step is attached only when a group listener is set, and forwards the first start
            // and the last end to it.
            if (this.listener != null) {
                animation.setListener(this.step);
            }
            // A cleared view reference is skipped rather than started.
            View view2 = (View) animation.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }
}
