// Stand-in for horologist-audio-ui's volume screen (the library is not on Maven Central), written from
// this app's callers: VolumeActivity's content (GoalDialogs.goalLambdaS) and the first commit's copies
// of its pieces (app/ui4/VolumeIcons.java: the "Decrease Volume" and "Increase Volume" icons at 26 dp;
// app/ui3/AnimatedContentLambda.kt kind 1: the level indicator over 0..max). The music stream's level
// between those buttons; the crown moves it too.
package com.google.android.horologist.audio.ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.VolumeDown
import androidx.compose.material.icons.automirrored.outlined.VolumeUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Stepper
import androidx.wear.compose.material3.StepperLevelIndicator
import androidx.wear.compose.material3.Text

@Composable
fun VolumeScreen(volumeViewModel: VolumeViewModel = viewModel(factory = VolumeViewModel.Factory)) {
    val volume by volumeViewModel.volumeUiState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    Box(
        Modifier
            .fillMaxSize()
            .onRotaryScrollEvent {
                if (it.verticalScrollPixels > 0) volumeViewModel.increaseVolume()
                if (it.verticalScrollPixels < 0) volumeViewModel.decreaseVolume()
                true
            }.focusRequester(focusRequester)
            .focusable(),
    ) {
        Stepper(
            value = volume.level,
            onValueChange = { if (it > volume.level) volumeViewModel.increaseVolume() else volumeViewModel.decreaseVolume() },
            valueProgression = 0..volume.max,
            decreaseIcon = { Icon(Icons.AutoMirrored.Outlined.VolumeDown, "Decrease Volume", Modifier.size(26.dp)) },
            increaseIcon = { Icon(Icons.AutoMirrored.Outlined.VolumeUp, "Increase Volume", Modifier.size(26.dp)) },
        ) {
            Text(volume.level.toString())
        }
        StepperLevelIndicator(value = { volume.level }, valueProgression = 0..volume.max)
    }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
