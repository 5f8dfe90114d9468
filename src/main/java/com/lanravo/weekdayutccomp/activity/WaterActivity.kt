/*
 * Hosts Compose content over MainViewModel in a Hilt activity component, passing the view model to
 * ContentLambda with argument 14. Startup follows a fixed order: inject runs the base onCreate and
 * saves the saved-state holder, then the view model is fetched through the Hilt-wrapped factory.
 * The component manager is built lazily under a lock, and onDestroy clears the holder.
 */
package com.lanravo.weekdayutccomp.activity

import android.os.Bundle
import base.ContextAvailableListener
import app.callbacks.ContentLambda
import app.complication.MainViewModel
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dispatch.setContent

@AndroidEntryPoint
class WaterActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var componentHolder: SavedStateHandleHolder? = null
    @JvmField
    @Volatile
    var cachedComponentManager: ActivityComponentManager? = null
    @JvmField
    val componentLock: Any = Any()
    @JvmField
    var injected: Boolean = false

    init {
        // Its callback runs from the base onCreate, inside inject.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 6))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun componentManager(): ActivityComponentManager {
        // Checked once without and once with the lock, so at most one manager is ever assigned.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    public fun inject(savedInstanceState: Bundle?) {
        // Must come before the holder lookup: the holder is read only after the base onCreate has
        // run.
        super.onCreate(savedInstanceState)
        val componentHolder = componentManager().savedStateHandleHolder
        this.componentHolder = componentHolder
        val needsInjection = componentHolder.isInvalid
        if (needsInjection) {
            componentHolder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)

        val owner = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        // The key follows the library's default for MainViewModel, so recreations reuse the
        // instance kept in the store.
        val viewModel = ViewModelProvider.create(
            owner,
            factory,
            extras
        ).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, composableLambdaInstance(-1107190273, true, ContentLambda(
            viewModel, 14
        )))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips clearing when inject never set the field.
        componentHolder?.let {
            it.clear()
        }
    }
}
