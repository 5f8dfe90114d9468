/*
 * Builds the scaffold body: a full-width scrolling list with rotary input and fixed padding, whose
 * content lambda is a TransformingListContent. That lambda is rebuilt only when one of its checked
 * inputs changes. Otherwise it is taken from the composer's remembered slot, so the list receives
 * the same instance across recompositions.
 */
package app.ui4

import android.content.Context
import focus.Entry
import focus.FocusHandle
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import layout.ColumnScope
import compose.layout.PaddingValues
import layout.PaddingValuesImpl
import lazylist.ListState
import platform.Controller
import rotarysupport.ScrollBehaviors
import runtime.Composer
import runtime.MutableState
import runtime.RememberSentinel
import settings.EditAction
import ui.EmptyModifier
import app.complication.MainViewModel
import app.ui2.MathUtils

class ScaffoldContent2(
    val focusManager: ListState,
    val focusRequester: Entry,
    val state: String,
    val items: List<*>,
    val name: String,
    val editorInfo: EditAction,
    val stateRepository: MainViewModel,
    val context: Context,
    val onNavigateToPlayerControlsScreen: Controller,
    val onNavigateToTransparentScreen: FocusHandle,
    val settings: MutableState
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        p1 as ColumnScope
        p2 as PaddingValues
        val composer = p3 as Composer
        val flags = p4 as Int
        // The whole body, including the list, is skipped when shouldExecute rejects these flags.
        if (composer.shouldExecute(flags and 1, (flags and 0x81) != 128)) {
            val screen = MathUtils.rememberLayoutHook(composer)
            val horizontal = 12f
            // The horizontal value 12 fills the first and third positions, with 25 and 65 in the
            // other two.
            val key = PaddingValuesImpl(
                horizontal,
                25f,
                horizontal,
                65f,
            )
            val fillModifier = androidx.compose.foundation.layout.d_2.b(
                EmptyModifier.instance, 1.0f,
            )
            // The remembered scroll behaviour for focusManager and the focusRequester are attached
            // to the full-width modifier before it reaches the list.
            val behavior = ScrollBehaviors.remember(focusManager, composer, 0)
            val rotaryModifier = androidx.wear.compose.foundation.rotary.a_2.a(
                fillModifier, behavior, focusRequester, null,
            )
            val key2 = composer
                .changed(state)
            val key3 = composer.changedInstance(items)
            val key4 = composer.changedInstance(screen)
            val key5 = composer.changed(name)
            val key6 = composer.changedInt(editorInfo.ordinal)
            val key7 = composer.changedInstance(stateRepository)
            val key8 = composer.changedInstance(context)
            val key9 = composer.changed(focusRequester)
            val key10 = composer.changed(onNavigateToPlayerControlsScreen)
            val key11 = composer.changedInstance(onNavigateToTransparentScreen)
            // This holds the previously stored content lambda, or RememberSentinel.empty before
            // anything has been stored.
            var x: Any? = composer.rememberedValue()
            // Any changed key, or an empty slot on first composition, creates and stores a new
            // content lambda. For example, a new name alone sets key5 and forces a rebuild, while
            // unchanged inputs reuse the stored lambda.
            if (key2 or key3 or key4 or key5 or key6 or key7 or key8 or key9 or key10 or key11 or (x == RememberSentinel.empty)) {
                val content = TransformingListContent(
                    items,
                    state,
                    screen,
                    name,
                    editorInfo,
                    stateRepository,
                    context,
                    settings,
                    focusRequester,
                    onNavigateToPlayerControlsScreen,
                    onNavigateToTransparentScreen,
                )
                composer.updateRememberedValue(content)
                x = content
            }
            // The remembered value is cast back to Function1; this holds because the slot is only
            // ever filled with the TransformingListContent above.
            @Suppress("UNCHECKED_CAST")
            androidx.wear.compose.foundation.lazy.a_2.a(
                rotaryModifier,
                focusManager, key, null, null, null, false, null,
                null, x as Function1<Any?, Any?>, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
