/*
 * A LifecycleOwner that can also supply its SavedStateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
