package app.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel that holds a SavedStateHandle.
 *
 * @param handle The SavedStateHandle for storing and restoring state
 */
internal class StateHandleViewModel(
    val handle: SavedStateHandle,
) : ViewModel()
