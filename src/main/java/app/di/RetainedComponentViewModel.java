/*
 * Keeps a saved component and a builder alive with a clearable model. When the model is cleared,
 * it finds the retained-component holder through the saved component and releases the reference
 * that holder supplies.
 */
package app.di;

import app.complication.RetainedComponentImpl;
import app.lifecycle.ClearableModel;
import app.retained.ReleasableReference;
import app.ui2.ComposeHelpers;

public final class RetainedComponentViewModel extends ClearableModel {

  public final RetainedComponentImpl savedComponent;
  public final ComponentBuilder builder;

  public RetainedComponentViewModel(
          RetainedComponentImpl savedComponent, ComponentBuilder builder) {
    this.savedComponent = savedComponent;
    this.builder = builder;
  }

  @Override
  public final void onCleared() {
    // retrieve the retained component holder and release its value
    RetainedComponentImpl argPack = ((RetainedComponentImpl)
            ComposeHelpers.findComponent(savedComponent,
                    RetainedComponentHolder.class));
    // The provider's value must be a ReleasableReference; anything else throws ClassCastException
    // before release runs.
    ReleasableReference releasable = (ReleasableReference)
            argPack.referenceProvider.get();
    releasable.release();
  }

}
