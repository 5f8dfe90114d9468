/*
 * Serves as the animation callback in two modes chosen by the constructor. For a group, the
 * started flag lets only the first onStart reach the listener, and index counts ends until it
 * equals the number of animators. At that point index and started are reset and the group is
 * marked not running, so the next start begins a fresh count. For a controller, index instead
 * holds the visibility to apply at the end, and onCancel sets started so that end step is skipped.
 */
package app.anim;

import common.ArrayUtils;

import viewanim.ViewAnimListener;

import widget.Controller;

/**
 * Animation callback: kind 0 reports the progress of an {@link AnimGroup} to its listener,
 * kind 1 shows a controller's view on start and applies the stored visibility on end.
 */
public final class AnimStep extends ArrayUtils {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 uses this as the count of ends in the current run; kind 1 uses it as the value passed
     * to setVisibility.
     */
    public int index;
    public boolean started;

    public AnimStep(AnimGroup animGroup) {
        this.kind = 0;
        this.target = animGroup;
        this.started = false;
        this.index = 0;
    }

    public AnimStep(Controller controller, int i) {
        this.kind = 1;
        this.target = controller;
        this.index = i;
        this.started = false;
    }

    @Override
    public final void onEnd() {
        switch (this.kind) {
            case 0:
                int i = this.index + 1;
                this.index = i;
                AnimGroup animGroup = (AnimGroup) this.target;
                // Example: with three animators the third onEnd makes i equal 3, so the listener
                // gets a single onEnd and the counter restarts at 0.
                if (i == animGroup.animators.size()) {
                    ViewAnimListener listener = animGroup.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    this.index = 0;
                    this.started = false;
                    animGroup.running = false;
                    return;
                }
                return;
            default:
                // After a cancel the view keeps the visibility 0 that onStart gave it.
                if (!this.started) {
                    ((Controller) this.target).view.setVisibility(this.index);
                    return;
                }
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 1:
                this.started = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                if (!this.started) {
                    this.started = true;
                    ViewAnimListener listener = ((AnimGroup) this.target).listener;
                    if (listener != null) {
                        listener.onStart();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((Controller) this.target).view.setVisibility(0);
                return;
        }
    }
}
