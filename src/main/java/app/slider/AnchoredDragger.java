/*
 * Arranges a row of handles along one axis. onMeasure measures every handle and returns the
 * largest result, onPlace lays the active handles end to end from a start position, and onLayout
 * positions each handle with a start and length and sums their extents. onMeasure stores each
 * result on its handle, and onLayout reads it back when a ratio is set, so measuring must come
 * before layout in that case.
 */
package app.slider;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import geometry.LayoutBox;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lists.BundleUtils;

import units.Density;

public final class AnchoredDragger extends ComponentEnabler {
    public final RadialRatio ratio;

    public AnchoredDragger(CurveCacheKey curveCacheKey, RadialRatio radialRatio, Function1 function1) {
        // The direction flag passed up is true for any text direction other than Ltr.
        super(curveCacheKey, !(curveCacheKey.textDirection == Density.Ltr), function1);
        this.ratio = radialRatio;
    }

    @Override
    public final float onPlace(float f, float f2, long j) {
        float extent;
        ArrayList handles = getActiveHandles();
        // Weight list parallel to the active handles; every entry is 0 here, so totalWeight is 0
        // and each handle is placed with its own extent.
        ArrayList arrayList = new ArrayList(handles.size());
        int size = handles.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((WorkSpecRecord) handles.get(i2)).getKey();
            arrayList.add(Float.valueOf(0.0f));
        }
        float totalWeight = CollectionUtils2.sumOfFloat(arrayList);
        ArrayList handles2 = getActiveHandles();
        ArrayList arrayList2 = new ArrayList(handles2.size());
        int size2 = handles2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            WorkSpecRecord handle = (WorkSpecRecord) handles2.get(i3);
            arrayList2.add(Float.valueOf(((Number) arrayList.get(i3)).floatValue() == 0.0f ? handle.getExtent() : 0.0f));
        }
        // The space left after the zero-weight handles. Example: f2 100 with fixed extents 30 and
        // 20 leaves 50.
        float remaining = f2 - CollectionUtils2.sumOfFloat(arrayList2);
        ArrayList handles3 = getActiveHandles();
        int size3 = handles3.size();
        float f3 = f;
        for (int i4 = 0; i4 < size3; i4++) {
            WorkSpecRecord handle2 = (WorkSpecRecord) handles3.get(i4);
            if (((Number) arrayList.get(i4)).floatValue() > 0.0f) {
                // Weighted handles share the space left by the fixed ones.
                extent = ((Number) arrayList.get(i4)).floatValue() * remaining / totalWeight;
            } else {
                extent = handle2.getExtent();
            }
            // Each handle starts where the previous one ended. Example: start 10 with extents 30
            // and 20 places them at 10 and 40.
            handle2.place(f3, extent, j);
            f3 += extent;
        }
        // The starting position comes back, not the end of the last handle.
        return f;
    }

    @Override
    public final float onMeasure(float f) {
        ArrayList arrayList = container.handles;
        Float f2 = null;
        if (!arrayList.isEmpty()) {
            f2 = Float.valueOf(((WorkSpecRecord) arrayList.get(0)).onMeasure(f));
            ((WorkSpecRecord) arrayList.get(0)).measuredValue = f2;
            int lastIndex = BundleUtils.lastIndex(arrayList);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    float floatValue = ((Number) f2).floatValue();
                    Float valueOf = Float.valueOf(((WorkSpecRecord) arrayList.get(i)).onMeasure(f));
                    ((WorkSpecRecord) arrayList.get(i)).measuredValue = valueOf;
                    // This keeps the largest measurement. Example: 12, 18 and 15 leave 18, because
                    // the final max equals the current value and does not compare greater.
                    if (Float.valueOf(Math.max(valueOf.floatValue(), floatValue)).compareTo(f2) > 0) {
                        f2 = valueOf;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        // An empty handle list measures 0.
        return f2 != null ? f2.floatValue() : 0.0f;
    }

    @Override
    public final LayoutBox onLayout(float f, float f2) {
        ArrayList arrayList = container.handles;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            WorkSpecRecord handle = (WorkSpecRecord) arrayList.get(i);
            float length;
            float start;
            if (this.ratio != null) {
                length = handle.measuredValue;
                // Example: f 100, f2 40 and a measured 20 give start 100 - 20 * 0.5 = 90.
                start = f - (f2 - length) * 0.5f;
            } else {
                start = f;
                length = f2;
            }
            handle.layout(start, length);
            arrayList2.add(Float.valueOf(handle.getExtent()));
        }
        // Example: f 100 and f2 40 make the last argument 100 - 20 = 80.
        return new LayoutBox(CollectionUtils2.sumOfFloat(arrayList2), f, f2, f - f2 / 2);
    }
}
