/*
 * Saved-state provider with two modes set by constructor: kind 0 keeps an ordered set and
 * registers itself under the Restarter key, writing the set into the saved bundle; kind 1 wraps an
 * activity and saves an empty bundle.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import base.AppBaseActivity;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class RestarterSavedState implements SavedStateProvider {
    public final int kind;
    public final Object state;

    public RestarterSavedState(SavedStateRegistry registry) {
        kind = 0;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Assigned before registering, so the registry never holds a provider whose set is still
        // null.
        state = linkedHashSet;
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    public RestarterSavedState(AppBaseActivity delegate) {
        kind = 1;
        state = delegate;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                Pair[] pairArr = new Pair[0];
                Bundle saved = BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                Object obj = state;
                LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
                // Copies the set into a new list, so the bundle keeps insertion order and is
                // unaffected by later changes to the set.
                saved.putStringArrayList("classes_to_restore", new ArrayList<>(CollectionsKt.toList(linkedHashSet)));
                return saved;
            default:
                Bundle bundle = new Bundle();
                AppBaseActivity activity = (AppBaseActivity) state;
                activity.getDelegate();
                return bundle;
        }
    }
}
