/*
 * Selects one of five Function3 bodies by kind, all sharing a long value and a target object.
 * Kinds 0 and 1 take a row or box scope and compose the target content under values derived from
 * the long. Kinds 2 and 3 compose TransitionKt.Transition with padding that depends on
 * AnimationUtils.isLarge. Kind 4, set by the measurer constructor, passes constrained width and
 * height to the measurer.
 */
package app.ui2;

import androidx.wear.compose.material.MaterialTheme;

import app.contextmenu.DispatchLambda;
import app.ui.panel.ButtonDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda implements Function3 {
    public final int kind;
    public final long value;
    public final Object target;

    public ThemedContentLambda(h0.y_2 measurer, long constraints) {
        this.kind = 4;
        this.target = measurer;
        this.value = constraints;
    }

    /**
     * kind must be 0 to 3 here, since any other value reaches the default branch, which casts
     * target to h0.y_2.
     */
    public ThemedContentLambda(long color, q1.b_2 content, int kind) {
        this.kind = kind;
        this.value = color;
        this.target = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        e0.n0_2 padding;
        switch (this.kind) {
            case 0:
                e0.w_2 rowScope = (e0.w_2) p1;
                i1.u_2 composer = (i1.u_2) p2;
                int intValue = (Integer) p3;
                // When bits 1 and 2 are both clear, one of them is set from composer.f(rowScope):
                // 4 when it returns true and 2 otherwise, so an intValue of 1 becomes 5 or 3.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                // The check compares bits 0, 1 and 4 with 18; for 5, 5 & 0x13 is 1, so the second
                // argument is true.
                if (composer.N(intValue & 1, (intValue & 0x13) != 18)) {
                    i1.z1_2[] providedValues = new i1.z1_2[2];
                    // Two values are provided together, one from v1.a_2.g with the stored long and
                    // ColorDefaults.Default, and LocalContentColor set to
                    // MaterialTheme.b(composer).i; the content then runs inside a
                    // ContentSlotLambda bound to rowScope.
                    providedValues[0] = v1.a_2.g(this.value, ColorDefaults.Default);
                    i1.d0_2 localContentColor = ContentColorKeys.LocalContentColor;
                    providedValues[1] = localContentColor.a(MaterialTheme.b(composer).i);
                    i1.b_2.b(providedValues, q1.g_2.d(-585935681, new ContentSlotLambda((q1.b_2) this.target, rowScope, 0), composer), composer, 56);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                e0.q_2 boxScope = (e0.q_2) p1;
                i1.u_2 composer2 = (i1.u_2) p2;
                int intValue2 = (Integer) p3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(boxScope) ? 4 : 2;
                }
                if (composer2.N(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // Kind 1 provides only the value from v1.a_2.g and runs the content through a
                    // DispatchLambda of kind 14 bound to boxScope.
                    i1.b_2.a(v1.a_2.g(this.value, ColorDefaults.Default), q1.g_2.d(1314140555, new DispatchLambda(14, (q1.b_2) this.target, boxScope), composer2), composer2, 56);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 2:
                i1.u_2 composer3 = (i1.u_2) p2;
                int intValue3 = (Integer) p3;
                // p1 is not read by kinds 2 and 3; their check uses bit 0 and whether bits 0 and 4
                // differ from 16.
                if (composer3.N(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    e0.g_2 alignment = ButtonDefaults.Default;
                    // Example: when AnimationUtils.isLarge returns true the padding is built as
                    // (14, 0, 14, 8), otherwise as (5, 0, 5, 8); kind 3 repeats this same path.
                    if (AnimationUtils.isLarge(composer3)) {
                        float f2 = 14;
                        padding = new e0.n0_2(f2, 0, f2, 8);
                    } else {
                        float f3 = 5;
                        padding = new e0.n0_2(f3, 0, f3, 8);
                    }
                    TransitionKt.Transition(this.value, padding, (q1.b_2) this.target, composer3, 0);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 3:
                i1.u_2 composer4 = (i1.u_2) p2;
                int intValue4 = (Integer) p3;
                if (composer4.N(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    e0.g_2 alignment2 = ButtonDefaults.Default;
                    if (AnimationUtils.isLarge(composer4)) {
                        float f4 = 14;
                        padding = new e0.n0_2(f4, 0, f4, 8);
                    } else {
                        float f5 = 5;
                        padding = new e0.n0_2(f5, 0, f5, 8);
                    }
                    TransitionKt.Transition(this.value, padding, (q1.b_2) this.target, composer4, 0);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            default:
                int width = (Integer) p1;
                int height = (Integer) p2;
                Function1 function1 = (Function1) p3;
                // Width and height are each combined with the stored constraints through r3.b_2.g
                // and r3.b_2.f; those results, gc.f_2.e and the placement function then go to the
                // measurer's f.F, whose result is returned.
                int constrainWidth = r3.b_2.g(width, this.value);
                int constrainHeight = r3.b_2.f(height, this.value);
                gc.f_2 placement = gc.f_2.e;
                return ((h0.y_2) this.target).f.F(constrainWidth, constrainHeight, placement, function1);
        }
    }
}
