/*
 * Presents a Compose screen over MainViewModel from within a Hilt activity component and closes
 * itself as soon as it is paused. onCreate runs inject first, which calls the base onCreate and
 * stores the saved-state holder. It then builds the view model through the Hilt-wrapped factory
 * and hands it, with the activity, to the content. onDestroy releases the holder, and onPause sets
 * RESULT_OK and finishes.
 */
package com.lanravo.weekdayutccomp.activity

import android.app.Activity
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
class PickActivityActivity : ComponentActivity(), GeneratedComponentManagerHolder {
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
        // Fires from the base onCreate inside inject, ahead of the view-model lookup.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 3))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun componentManager(): ActivityComponentManager {
        // The first caller creates the manager under the lock; the re-check inside stops a racing
        // thread from replacing it, and the volatile field publishes the finished object.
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
     * Hilt's activity factory wraps the inherited one, so view models needing injection are built
     * by Hilt; the getter builds the wrapper on each read.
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
        // Uses the provider's default key for MainViewModel, so every lookup of that class in this
        // store returns one instance.
        val viewModel = ViewModelProvider.create(
            owner,
            factory,
            extras
        ).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, composableLambdaInstance(-434017833, true, DispatchLambda(
            7, viewModel, this
        )))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // The result is set before finish, so it is the one delivered.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
