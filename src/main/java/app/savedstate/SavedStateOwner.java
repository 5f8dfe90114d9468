package app.savedstate;

import app.lifecycle.LifecycleHolder;

public interface SavedStateOwner extends LifecycleHolder {
    Stop getSavedStateRegistry();
}
