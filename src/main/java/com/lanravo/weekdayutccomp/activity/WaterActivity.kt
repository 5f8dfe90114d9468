package com.lanravo.weekdayutccomp.activity

import android.os.Bundle
import base.ContextAvailableListener
import app.callbacks.ContentLambda
import app.complication.MainViewModel
import component.BaseComponentActivity
import app.collect2.ComposableLambda
import app.di.ComponentBuilder
import di.ComponentManager
import dispatch.setContent
import factory.createFactory
import model.ModelProvider
import owner.ServiceComponentOwner
import viewmodel.ViewModelFactory

/**
 * Compose screen whose content gets MainViewModel directly, with no activity reference passed in.
 */
class WaterActivity : BaseComponentActivity(), ServiceComponentOwner {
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
        this.addOnContextAvailableListener(ContextAvailableListener(this, 6))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking on the volatile field. The null check is repeated under componentLock
     * so only one ComponentManager is created.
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
        // super.onCreate runs here, so onCreate must call inject first and not call super itself.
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
        // The key equals ViewModelProvider's default, so this instance is shared with any other
        // default MainViewModel lookup on this store.
        val viewModel = ModelProvider(
            owner,
            factory,
            extras
        ).getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, ComposableLambda(-1107190273, ContentLambda(
            viewModel, 14
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the builder's reference to this activity after onDestroy.
        componentHolder?.let {
            it.activity = null
        }
    }
}
