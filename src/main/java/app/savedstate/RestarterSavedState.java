package app.savedstate;

import android.os.Bundle;

import app.bundle.BundleFactory;
import app.collections.CollectionUtils2;
import app.compat.CompatActivity;
import app.util.BundleUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class RestarterSavedState implements SavedStateProvider {
    public final int kind;
    public final Object state;

    public RestarterSavedState(Stop registry) {
        kind = 0;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        state = linkedHashSet;
        registry.register("androidx.savedstate.Restarter", this);
    }

    public RestarterSavedState(CompatActivity delegate) {
        kind = 1;
        state = delegate;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                Pair[] pairArr = new Pair[0];
                Bundle saved = BundleFactory.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                Object obj = state;
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                BundleUtils.putStringList(saved, "classes_to_restore", CollectionUtils2.toList(linkedHashSet));
                return saved;
            default:
                Bundle bundle = new Bundle();
                CompatActivity activity = (CompatActivity) state;
                activity.getDelegate();
                return bundle;
        }
    }
}
