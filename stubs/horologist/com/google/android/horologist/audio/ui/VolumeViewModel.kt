// Stand-in for horologist-audio-ui's volume view model and state (the library is not on Maven Central):
// only the members this app's volume screen calls, written from its callers (VolumeActivity, the
// app.flow.VolumeSnapshot casts in app/contextmenu/DelegatingFunction0.java). It reads and moves the
// music stream's volume through AudioManager.
package com.google.android.horologist.audio.ui

import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The music stream's volume: its level and the top of its range (the bottom is 0). */
data class VolumeUiState(val level: Int, val max: Int)

class VolumeViewModel(private val audioManager: AudioManager) : ViewModel() {
    private val state = MutableStateFlow(read())
    val volumeUiState: StateFlow<VolumeUiState> = state

    fun increaseVolume() = adjust(AudioManager.ADJUST_RAISE)

    fun decreaseVolume() = adjust(AudioManager.ADJUST_LOWER)

    // AudioManager keeps the level within the stream's range; the screen shows what it stored.
    private fun adjust(direction: Int) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
        state.value = read()
    }

    private fun read() = VolumeUiState(
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
    )

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { VolumeViewModel(this[APPLICATION_KEY]!!.getSystemService(AudioManager::class.java)!!) }
        }
    }
}
