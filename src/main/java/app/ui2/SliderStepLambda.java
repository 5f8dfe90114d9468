/*
 * Makes a slider reachable through accessibility. Kind 0 runs on a semantics receiver and
 * registers a SetProgress action whose handler is a kind-1 copy of this object. Kind 1 handles a
 * requested Float: it maps the value to a step index and calls onValueChange only when that index
 * differs from currentStep, returning whether it did.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class SliderStepLambda implements Function1 {
    public final int kind;
    public final ClosedFloatingPointRange range;
    public final int steps;
    public final int currentStep;
    public final Function1 onValueChange;

    public SliderStepLambda(ClosedFloatingPointRange range, int steps, int currentStep, Function1 onValueChange, int kind) {
        this.kind = kind;
        this.range = range;
        this.steps = steps;
        this.currentStep = currentStep;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) input;
                SliderStepLambda sliderStepLambda = new SliderStepLambda(this.range, this.steps, this.currentStep, this.onValueChange, 1);
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsKey = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress();
                // The action has a null label, and its handler is the kind-1 copy, so the Float
                // given to the action reaches the default branch below.
                androidx.compose.ui.semantics.AccessibilityAction action = new androidx.compose.ui.semantics.AccessibilityAction(null, sliderStepLambda);
                ((androidx.compose.ui.semantics.SemanticsConfiguration) semanticsReceiver).set(semanticsKey, action);
                return Unit.INSTANCE;
            default:
                Float value = (Float) input;
                float floatValue = value;
                ClosedRange closedRange = this.range;
                // fraction is 0 at the range start and 1 at its end; an empty range gives NaN at
                // the start value, on which roundToInt throws, and an infinite fraction elsewhere,
                // which coerceIn clamps to 0 or stepCount.
                float fraction = (floatValue - ((Number) closedRange.getStart()).floatValue())
                        / (((Number) closedRange.getEndInclusive()).floatValue() - ((Number) closedRange.getStart()).floatValue());
                boolean changed = true;
                int stepCount = this.steps + 1;
                // Snap the value to the nearest step and report whether the step differs from the current one.
                int step = RangesKt.coerceIn(MathKt.roundToInt(fraction * stepCount), 0, stepCount);
                if (this.currentStep == step) {
                    changed = false;
                } else {
                    this.onValueChange.invoke(value);
                }
                return Boolean.valueOf(changed);
        }
    }
}
