/*
 * Hosts a Compose screen backed by the shared MainViewModel inside a Hilt activity component. The
 * component manager is created lazily on first request and guarded by a lock. inject runs the base
 * onCreate and attaches the saved-state holder, which onDestroy later clears. onCreate must call
 * inject before touching the view-model store, because the Hilt-wrapped factory draws on that
 * component. Leaving the screen ends it: onPause reports RESULT_OK and finishes.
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
class CustomGoalActivity : ComponentActivity(), GeneratedComponentManagerHolder {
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
        // The listener fires inside the base onCreate, that is, during inject, before any view
        // model is requested.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun componentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads that both saw null from each making a
        // manager.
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
        // The key matches the one a plain get(MainViewModel::class) would build, so this instance
        // is shared with any other lookup in the same store; a class without a qualified name
        // throws instead.
        val viewModel = ViewModelProvider.create(
            owner,
            factory,
            extras
        ).get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, composableLambdaInstance(874952367, true, DispatchLambda(
            6, viewModel, this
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
        setResult(Activity.RESULT_OK)
        // setResult comes before finish so the caller receives RESULT_OK, and pausing for any
        // reason closes the screen.
        finish()
    }
}
