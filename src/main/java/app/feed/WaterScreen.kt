/*
 * Builds the water screen from the view model's settings state. It reads the current intake and
 * goal and sends crown events to a StepCounterListener made from them. The box takes focus once on
 * entry so that crown events reach it. Below that sit GoalStepperContent, which shares the focus
 * requester and the picker flag, and a button that calls applyComplicationSlot with slot 0.
 */
package app.feed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.wear.compose.material.Button
import app.complication.MainViewModel
import com.lanravo.weekdayutccomp.R

/**
 * The water screen (WaterActivity's content): the intake chip, whose tap shows the daily-goal
 * picker, and the Reset Counter button. The crown adds or removes a glass within 0..goal.
 */
@Composable
fun WaterScreen(viewModel: MainViewModel) {
    val context = LocalContext.current
    // The crown reaches the screen through this focus; the goal picker hands it back
    val focusRequester = remember { FocusRequester() }
    // Collecting the flow recomposes the screen on each new settings value, so intake and goal
    // below, and the listener built on each crown event, see current numbers.
    val settings = viewModel.state.collectAsState()
    val intake = settings.value.waterIntake
    val goal = settings.value.waterGoal
    // Remembered so the picker stays open or closed across recompositions; GoalStepperContent
    // reads it and can flip it.
    val pickerVisible = remember { mutableStateOf(false) }
    // The daily goals the picker offers, in glasses
    val options = remember { ArrayList((1..20).map { it.toString() }) }
    // toInt drops any fraction, so a goal of 8 shows as the title string, a colon and 8.
    val goalText = stringResource(R.string.water_intake_goal_text) + ": " + goal.toInt()

    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Crown events reach only a focused node, so the box is made focusable and tied to the
    // requester. The handler's Boolean result tells whether the event was consumed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onRotaryScrollEvent { StepCounterListener(intake, goal, viewModel, context).invoke(it) as Boolean }
            .focusRequester(focusRequester)
            .focusable()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 30.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // GoalStepperContent returns a composable lambda, which is called at once with this
            // column scope, the current composer and zero change flags.
            GoalStepperContent(focusRequester, options, goal, viewModel, context, intake, pickerVisible, goalText)
                .invoke(this, currentComposer, 0)
            Button(onClick = { viewModel.applyComplicationSlot(context, 0) }) {
                GoalDialogs.goalContent15.invoke(this, currentComposer, 0)
            }
        }
    }
}
