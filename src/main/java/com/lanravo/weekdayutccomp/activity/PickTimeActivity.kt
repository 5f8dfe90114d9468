package com.lanravo.weekdayutccomp.activity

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
 * Compose time picker over MainViewModel. It stays open through pause, unlike the goal and
 * activity pickers.
 */
class PickTimeActivity : BaseComponentActivity(), ServiceComponentOwner {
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
        this.addOnContextAvailableListener(ContextAvailableListener(this, 5))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and creation happens
     * only under componentLock, so there is one manager per activity.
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

    public fun inject(savedInstanceState: Bundle?) {
        // This owns the super.onCreate call, so onCreate must start with inject and not call super
        // again.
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
        // The same default key that ViewModelProvider builds, so this screen shares the store's
        // MainViewModel instance.
        val viewModel = ModelProvider(
            owner,
            factory,
            extras
        ).getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, ComposableLambda(1728382171, DispatchLambda(
            9, viewModel, this
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the builder's reference to the destroyed activity.
        componentHolder?.let {
            it.activity = null
        }
    }
}
