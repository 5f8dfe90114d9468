/*
 * Hosts Compose content fed by MainViewModel in a Hilt activity component. It differs from the
 * other picker hosts only in its listener and content arguments and in staying open when paused.
 * onCreate must start with inject, which runs the base onCreate and captures the saved-state
 * holder, before the view model is resolved through the Hilt factory. onDestroy clears that
 * holder.
 */
package com.lanravo.weekdayutccomp.activity

import android.os.Bundle
import base.ContextAvailableListener
import app.complication.MainViewModel
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import app.contextmenu.DispatchLambda
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dispatch.setContent

@AndroidEntryPoint
class PickDateActivity : ComponentActivity(), GeneratedComponentManagerHolder {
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
        // Dispatched from the base onCreate, so it runs within inject.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 4))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun componentManager(): ActivityComponentManager {
        // Lazy with double-checked locking: one manager per activity is created on the first call,
        // and later reads skip the lock through the volatile field.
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
        // The lookup key equals the default one for MainViewModel; a class with no qualified name
        // throws IllegalArgumentException.
        val viewModel = ViewModelProvider.create(
            owner,
            factory,
            extras
        ).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        // Without an onPause override this screen stays open when paused, unlike the hosts that
        // finish there.
        setContent(this, composableLambdaInstance(184681945, true, DispatchLambda(
            8, viewModel, this
        )))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.clear()
        }
    }
}
