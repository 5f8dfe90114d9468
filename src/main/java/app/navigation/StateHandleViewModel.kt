package app.navigation

import app.lifecycle.SavedStateHandle
import app.lifecycle.ViewModel

/**
 * ViewModel that holds a SavedStateHandle.
 *
 * @param handle The SavedStateHandle for storing and restoring state
 */
internal class StateHandleViewModel(
    val handle: SavedStateHandle,
) : ViewModel()
