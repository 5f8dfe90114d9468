/*
 * Runs a Compose screen bound to MainViewModel under a Hilt activity component, with content
 * argument 9. The component manager is made on first request. inject performs the base onCreate
 * and keeps the saved-state holder, which onDestroy clears. Order matters in onCreate: inject
 * comes before the view-model lookup, so the base activity state and Hilt factory exist when the
 * store is read.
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
class PickTimeActivity : ComponentActivity(), GeneratedComponentManagerHolder {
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
        // Called back from the base onCreate, and hence during inject.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 5))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun componentManager(): ActivityComponentManager {
        // The manager is checked twice around the lock: threads that find a manager never lock,
        // and a thread that waited re-checks so it reuses the manager another thread just made.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    /**
     * Each read wraps the inherited factory in Hilt's activity factory.
     */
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
        // Same key as the default lookup, so the store hands back the instance already held for
        // MainViewModel, if any.
        val viewModel = ViewModelProvider.create(
            owner,
            factory,
            extras
        ).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, composableLambdaInstance(1728382171, true, DispatchLambda(
            9, viewModel, this
        )))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.clear()
        }
    }
}
