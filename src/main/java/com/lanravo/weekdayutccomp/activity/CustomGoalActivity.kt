package com.lanravo.weekdayutccomp.activity

import android.app.Activity
import android.os.Bundle
import base.ContextAvailableListener
import app.complication.MainViewModel
import component.BaseComponentActivity
import app.collect2.ComposableLambda
import app.contextmenu.DispatchLambda
import app.di.ComponentBuilder
import di.ComponentManager
import dispatch.setContent
import factory.createFactory
import model.ModelProvider
import owner.ServiceComponentOwner
import viewmodel.ViewModelFactory

/**
 * Compose screen over MainViewModel that closes itself with RESULT_OK as soon as it leaves the
 * foreground.
 */
class CustomGoalActivity : BaseComponentActivity(), ServiceComponentOwner {
    @JvmField
    var componentHolder: ComponentBuilder<*>? = null
    @JvmField
    @Volatile
    var cachedComponentManager: ComponentManager<*>? = null
    @JvmField
    val componentLock: Any = Any()
    @JvmField
    var injected: Boolean = false

    init {
        this.addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking. The volatile field is read without the lock, and the manager is
     * created only if it is still null once componentLock is held, so at most one ComponentManager
     * exists per activity.
     */
    public fun componentManager(): ComponentManager<*> {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    public override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return createFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * This runs super.onCreate itself, so onCreate must call it first and must not call super
     * again. Extras are injected only when the builder asks for them.
     */
    public fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val componentHolder = componentManager().createBuilder()
        this.componentHolder = componentHolder
        val needsInjection = componentHolder.needsInject()
        if (needsInjection) {
            componentHolder.injectExtras(getDefaultViewModelCreationExtras())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)

        val owner = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        // The key matches ViewModelProvider's default key, so this lookup shares one MainViewModel
        // instance with other default lookups on this store.
        val viewModel = ModelProvider(
            owner,
            factory,
            extras
        ).getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, ComposableLambda(874952367, DispatchLambda(
            6, viewModel, this
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the builder's reference to this activity once it is destroyed.
        componentHolder?.let {
            it.activity = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The result is set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
