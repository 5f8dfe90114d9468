/*
 * Holds the shared composable lambdas for the goal and pick-activity screens, plus two composables
 * that build dialog screens directly against the Composer API. Each lambda field wraps a content
 * class with a fixed key. SettingsOverlay remembers a search view model and a dialog flag that
 * starts true, then shows a Dialogs.show list built from GoalDialogContent. CustomGoalSettings
 * collects three view-model flows and remembers focus, placeholder and visibility states. It then
 * launches an effect and emits a black full-screen box that hosts the pick-activity dialog. Both
 * register a restart lambda so Compose can rerun either one on its own with the same arguments.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalWearMaterialApi::class)

package app.feed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.callbacks.RestartAction
import app.lazylist.ListStates
import app.runtime.ComposeStates
import app.runtime.Effects
import app.shared.SharedComposables
import androidx.wear.compose.foundation.LocalReduceMotion
import app.state.StateReader
import app.ui2.Dialogs
import androidx.wear.compose.material.ExperimentalWearMaterialApi
import androidx.wear.compose.material.PlaceholderState
import app.ui2.Placeholders
import uinode.UiNodeSetters
import app.complication.MainViewModel
import app.ui4.SearchViewModel
import app.viewmodel.ViewModelEffect
import com.lanravo.weekdayutccomp.activity.PickActivityActivity
import compose.layout.BoxPolicies

/**
 * The fields are initialised once, when the object is first used, so callers pass the same lambda
 * instance on every composition instead of allocating new content.
 */
object GoalDialogs {
    /**
     * The integer is the lambda's fixed group key and false marks it untracked; every field in
     * this object uses a different key.
     */
    val sharedContent14: ComposableLambda = composableLambdaInstance(379244747, false, SharedComposables(14))
    val sharedContent16: ComposableLambda = composableLambdaInstance(1386167436, false, SharedComposables(16))
    val goalContent1: ComposableLambda = composableLambdaInstance(201643880, false, SettingsContentLambda(1))
    val goalContent2: ComposableLambda = composableLambdaInstance(2136146181, false, SettingsContentLambda(2))
    val goalContent3: ComposableLambda = composableLambdaInstance(574382889, false, SettingsContentLambda(3))
    val goalContent4: ComposableLambda = composableLambdaInstance(1507417940, false, SettingsContentLambda(4))
    /**
     * CustomGoalItems passes this as the ToggleSection content of its midnight-reset row, and
     * inverseToggleContent below as the content of its inverse row.
     */
    val midnightResetToggleContent: ComposableLambda =
        composableLambdaInstance(1634532608, false, SettingsContentLambda(5))
    val inverseToggleContent: ComposableLambda = composableLambdaInstance(666571679, false, SettingsContentLambda(6))
    val goalContent7: ComposableLambda = composableLambdaInstance(1601139328, false, SettingsContentLambda(7))
    val goalContent0: ComposableLambda = composableLambdaInstance(-1717362769, false, SettingsContentLambda(0))
    val sharedContent15: ComposableLambda = composableLambdaInstance(-1327360524, false, SharedComposables(15))
    /** The pick-activity Alert's title. */
    val activityHeader: ComposableLambda = composableLambdaInstance(-1087300225, false, SettingsContentLambda(8))
    /**
     * The pick-activity Alert's negative button; nothing in the tree gives its content, so it is empty.
     */
    val activityTitle: ComposableLambda = composableLambdaInstance(-1087300226, false, SharedComposables(0))
    val sharedContent17: ComposableLambda = composableLambdaInstance(26576944, false, SharedComposables(17))
    val goalContent9: ComposableLambda = composableLambdaInstance(-1361978290, false, SettingsContentLambda(9))
    val goalContent10: ComposableLambda = composableLambdaInstance(984446039, false, SettingsContentLambda(10))
    val goalContent11: ComposableLambda = composableLambdaInstance(1727054656, false, SettingsContentLambda(11))
    val goalContent12: ComposableLambda = composableLambdaInstance(-1081321528, false, SettingsContentLambda(12))
    val goalContent13: ComposableLambda = composableLambdaInstance(-1020073927, false, SettingsContentLambda(13))
    val sharedContent18: ComposableLambda = composableLambdaInstance(-1883567421, false, SharedComposables(18))
    val sharedContent19: ComposableLambda = composableLambdaInstance(1458817874, false, SharedComposables(19))
    val sharedContent20: ComposableLambda = composableLambdaInstance(774587569, false, SharedComposables(20))
    /**
     * Used as the icon slot of the water-intake stepper chip in GoalStepperContent.
     */
    val waterIntakeChipIcon: ComposableLambda = composableLambdaInstance(-970049951, false, SettingsContentLambda(14))
    val goalContent15: ComposableLambda = composableLambdaInstance(1852494936, false, SettingsContentLambda(15))
    /**
     * VolumeActivity's content: the volume screen (stubs/horologist) with its own view model.
     */
    val goalLambdaS: ComposableLambda = composableLambdaInstance(-1350839208, false, VolumeContent())

    /**
     * Hosts the icon overlay of the pick-activity screen. It opens on first composition, and
     * GoalDialogContent receives the visibility state so it can change it.
     */
    fun SettingsOverlay(
        focusRequester: FocusRequester,
        callback: Function1<*, *>,
        settingsRepository: SearchViewModel?,
        context: Context,
        viewModel: MainViewModel,
        composer: Composer,
        changed: Int
    ) {
        // This restart group is closed by endRestartGroup at the end of both branches, so start
        // and end stay paired on every path.
        composer.startRestartGroup(-1783374429)
        // dirty adds one changed-or-unchanged bit for each checked argument (2048 or 1024 for
        // context, 16384 or 8192 for viewModel) plus 0x80. focusRequester and callback get no
        // composer.changed check, so their bits come only from the caller's changed value.
        val dirty = changed or 0x80 or
            (if (composer.changed(context)) 2048 else 1024) or
            (if (composer.changed(viewModel)) 16384 else 8192)
        val repository: SearchViewModel?
        if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            composer.startDefaults()
            // Default resolution sits between startDefaults and endDefaults. When the lowest bit
            // of changed is set and the defaults are still valid, the previous repository argument
            // is kept.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                repository = settingsRepository
            } else {
                // Default repository bound to the application context, kept across recompositions
                val applicationContext = composer.consume(LocalContext).applicationContext
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Built only on first composition; later runs reuse the remembered instance.
                    remembered = SearchViewModel(applicationContext)
                    composer.updateRememberedValue(remembered)
                }
                repository = remembered as SearchViewModel
            }
            composer.endDefaults()
            // The repository must be non-null here. results is collected as State, so new search
            // results recompose this group and reach the dialog content.
            val settings = ComposeStates.collectAsState(repository!!.results, composer)
            val empty = Composer.Empty
            var rememberedShowDialog = composer.rememberedValue()
            if (rememberedShowDialog === empty) {
                // The flag is remembered, so once it is set false it stays false across
                // recompositions for as long as this group remains composed.
                rememberedShowDialog = ComposeStates.mutableStateOf(true)
                composer.updateRememberedValue(rememberedShowDialog)
            }
            @Suppress("UNCHECKED_CAST")
            val showDialogState = rememberedShowDialog as MutableState<Boolean>
            // A single remembered list state is handed both to Dialogs.show and to its content, so
            // both act on the same list position.
            val listState = ListStates.remember(6, 2, composer)
            val showDialog = showDialogState.value
            var onDismiss = composer.rememberedValue()
            if (onDismiss === empty) {
                // Built once from the first callback and kept for the life of this group; unlike
                // other callbacks here, it has no changed check.
                onDismiss = DismissAction(callback, 2)
                composer.updateRememberedValue(onDismiss)
            }
            // The plain Boolean is passed rather than the state. Reading showDialogState.value
            // above subscribes this group, so flipping it recomposes here with the new value.
            Dialogs.show(
                showDialog,
                onDismiss as Function0<*>,
                null,
                listState,
                null,
                composableLambda(
                    composer,
                    -1847835383,
                    true,
                    GoalDialogContent(
                        listState,
                        focusRequester,
                        settings,
                        repository,
                        viewModel,
                        context,
                        callback,
                        showDialogState,
                        1
                    )
                ),
                composer,
                196608
            )
        } else {
            composer.skipToGroupEnd()
            // On a skip, the caller's repository is passed on unchanged to the restart lambda.
            repository = settingsRepository
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise, the
        // restart receives the original changed value and the resolved repository, so argument
        // checks run again and the default is not rebuilt.
        composer.endRestartGroup()?.updateScope(
            ScreenContentLambda(focusRequester, callback, repository, context, viewModel, changed, 1) as (Composer, Int) -> Unit
        )
    }

    /**
     * Builds the screen for PickActivityActivity: a black full-screen box holding a dialog whose
     * list content is PickActivityContent.
     */
    fun CustomGoalSettings(
        viewModel: MainViewModel,
        context: Context,
        activity: PickActivityActivity,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-2109966816)
        // One changed-or-unchanged bit per argument: 4 or 2 for viewModel, 32 or 16 for context,
        // and 256 or 128 for activity.
        val dirty = changed or
            (if (composer.changed(viewModel)) 4 else 2) or
            (if (composer.changed(context)) 32 else 16) or
            (if (composer.changed(activity)) 256 else 128)
        // With all three arguments unchanged and changed = 0, dirty is 2 or 16 or 128 = 146, which
        // masks with 0x93 to 146 and allows a skip. A changed viewModel gives 148, which masks to
        // 144 and forces a run.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val contentState = ComposeStates.collectAsState(viewModel.flagFlow, composer)
            val selectionState = ComposeStates.collectAsState(viewModel.itemsFlow, composer)
            val selectionChanged = composer.changed(selectionState)
            var rememberedReader = composer.rememberedValue()
            val empty = Composer.Empty
            // The reader is rebuilt when composer.changed reports that the selection State differs
            // from the last run, or on first composition.
            if (selectionChanged || rememberedReader === empty) {
                rememberedReader = StateReader(selectionState, 3)
                composer.updateRememberedValue(rememberedReader)
            }
            val selectionReader = rememberedReader as Function0<*>
            // The replace group gives the density and configuration reads their own slot group
            // inside the body.
            composer.startReplaceGroup(1985386687)
            val density = composer.consume(LocalDensity)
            val configurationLocal = LocalConfiguration
            // Larger screen side, converted from dp to pixels
            val screenSizePx = with(density) {
                // For example, a 192 by 192 dp screen at density 2.0 gives 192 dp, which becomes
                // 384 px.
                Dp(
                    Math.max(
                        composer.consume(configurationLocal).screenHeightDp,
                        composer.consume(configurationLocal).screenWidthDp
                    ).toFloat()
                ).toPx()
            }
            composer.endReplaceGroup()
            val reduceMotion = composer.consume(LocalReduceMotion)
            // rememberUpdatedState lets the placeholder state, which is built only once, still
            // call the newest selection reader.
            val updatedReader = ComposeStates.rememberUpdatedState(selectionReader, composer)
            var rememberedBehavior = composer.rememberedValue()
            if (rememberedBehavior === empty) {
                // Built on first composition only, so later changes to screenSizePx or
                // reduceMotion do not rebuild it.
                rememberedBehavior = Placeholders.state(updatedReader, screenSizePx, reduceMotion)
                composer.updateRememberedValue(rememberedBehavior)
            }
            val rotaryBehavior = rememberedBehavior as PlaceholderState
            var rememberedFocusRequester = composer.rememberedValue()
            if (rememberedFocusRequester === empty) {
                // A single FocusRequester lives for the life of this group and is passed to the
                // dialog content, so focus requests hit the same instance on every recomposition.
                rememberedFocusRequester = FocusRequester()
                composer.updateRememberedValue(rememberedFocusRequester)
            }
            val focusRequester = rememberedFocusRequester as FocusRequester
            val filterState = ComposeStates.collectAsState(viewModel.state, composer)
            var rememberedShowDialog = composer.rememberedValue()
            if (rememberedShowDialog === empty) {
                // Starts visible like the flag in SettingsOverlay, but it is held here only as
                // read-only State and is not passed to the content, so nothing in this function
                // hides the dialog through it.
                rememberedShowDialog = ComposeStates.mutableStateOf(true)
                composer.updateRememberedValue(rememberedShowDialog)
            }
            @Suppress("UNCHECKED_CAST")
            val showDialogState = rememberedShowDialog as State<Boolean>
            val listState = ListStates.remember(6, 2, composer)
            var rememberedOptions = composer.rememberedValue()
            if (rememberedOptions === empty) {
                // Both flags start false and reach PickActivityContent as mutable states, so the
                // content can flip them and recompose itself.
                rememberedOptions = ComposeStates.mutableStateOf(false)
                composer.updateRememberedValue(rememberedOptions)
            }
            val optionsVisible = rememberedOptions as MutableState<*>
            var rememberedDetails = composer.rememberedValue()
            if (rememberedDetails === empty) {
                rememberedDetails = ComposeStates.mutableStateOf(false)
                composer.updateRememberedValue(rememberedDetails)
            }
            val detailsVisible = rememberedDetails as MutableState<*>
            // The effect key is Unit, so changes to its inputs cannot restart it through the key.
            // A rebuilt ViewModelEffect is only stored as the remembered value.
            val effectKey = Unit
            val effectInputsChanged = composer.changed(viewModel) or composer.changed(context)
            var effect = composer.rememberedValue()
            if (effectInputsChanged || effect === empty) {
                effect = ViewModelEffect(1, context, null, viewModel)
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffect(composer, effectKey, effect as Function2<*, *, *>)
            val backgroundColor = Color.Black
            val shape = RectangleShape
            // The background is applied before fillMaxSize, and the box is drawn black edge to
            // edge.
            val boxModifier = Modifier.background(backgroundColor, shape).fillMaxSize(1.0f)
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier)
            val nodeFactory = UiNodeSetters.constructor
            // Node emission follows a fixed order: start node, create or reuse it, set the measure
            // policy, locals, key hash and modifier, emit the content, then endNode. Changing that
            // order or leaving out endNode misaligns the slot table.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeStates.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeStates.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids a setter call on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash)
            }
            ComposeStates.set(composer, materializedModifier, UiNodeSetters.setModifier)
            val showDialog = showDialogState.value
            val activityChanged = composer.changed(activity)
            var onDismiss = composer.rememberedValue()
            // onDismiss is rebuilt when the activity argument changes, so dismissing acts on the
            // current activity instance.
            if (activityChanged || onDismiss === empty) {
                onDismiss = FinishActivityAction(activity, 1)
                composer.updateRememberedValue(onDismiss)
            }
            Dialogs.show(
                showDialog,
                onDismiss as Function0<*>,
                null,
                listState,
                null,
                composableLambda(
                    composer,
                    1112786624,
                    true,
                    PickActivityContent(
                        listState,
                        focusRequester,
                        context,
                        viewModel,
                        selectionState,
                        rotaryBehavior,
                        activity,
                        optionsVisible,
                        filterState,
                        detailsVisible,
                        contentState
                    )
                ),
                composer,
                196608
            )
            // Closes the box node opened by startReusableNode; the dialog emitted above becomes
            // its child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // The restart reuses the caller's original changed value, so the three argument checks run
        // again.
        composer.endRestartGroup()?.updateScope(RestartAction(viewModel, context, activity, changed, 4) as (Composer, Int) -> Unit)
    }
}
