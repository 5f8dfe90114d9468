/*
 * Dispatches one three-argument invoke over nine behaviours chosen by mode. Each behaviour casts
 * the two captured values and the three call arguments to the types it expects. Mode 0 feeds
 * pointer changes into a drag node: it launches the node's event loop once and posts drag deltas
 * to the node's channel. Mode 2 resolves a span style's font and sets a typeface span, and mode 6
 * returns an animation spec picked from inspection mode and a motion setting. The other modes are
 * composable bodies that take the composer and changed bitmask from p2 and p3, and most of them
 * skip their group when shouldExecute is false; they provide colours or styles, or draw buttons
 * and rows whose click handlers are cached in the composer's remembered slot.
 */
package app.callbacks

import actions.StateAction
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import animation.AnimationSpec
import animation.MotionHolder
import animation.SnapSpec
import animation.Specs
import buttons.Buttons
import channelfactory.ChannelFactory
import com.lanravo.weekdayutccomp.R
import app.collect2.ComposableLambda
import composable.ComposableLambdas
import composition.ScopedContent
import coroutines.CoroutineHelpers
import font.FontFamilyResolver
import font.FontWeight
import font.ImmutableTypefaceResult
import geometry.Offset
import graphics.Color
import graphics.Colors
import icons.AppIcons
import input.VelocityTracker
import input.VelocityTracking
import inspection.InspectionMode
import layout.ContentScope
import layout.RowScope
import links.ContextAction
import locals.Locals
import material.ButtonDefaults
import material.ContentColor
import material.ItemContent
import material.LocalIconColor
import material.Resources
import material.RowContent
import material.Transformations
import paragraph.ParagraphState
import platform.TextIntrinsics
import pointer.PointerInputChange
import rows.DismissAction
import rows.SettingRows
import runtime.Composer
import runtime.MutableState
import runtime.Providers
import runtime.Slots
import runtime.State
import settings.LabelContent
import settings.SettingsSingletons
import spans.TypefaceSpan
import text.SpanStyle
import theme.Components
import theme.DialogButtonDefaults
import theme.ItemColors
import theme.LocalTextStyle
import theme.MotionMode
import theme.ThemeContentColor
import theme.Typography
import tokens.TextTokens
import tracking.TypefaceTracker
import transform.TransformationSpec
import ui.ModifierRoot
import wearlist.TransformingItemScope

/**
 * Three-argument callback whose behaviour is picked by [mode]; [first] and [second] are the captured values.
 */
class UiLambda(val mode: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * An argument of the wrong type for the chosen mode fails its cast with ClassCastException,
     * and arguments a mode does not read are ignored; for example p1 is unused in modes 1 and 6
     * and in the default branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val node = first as DragNode
                val velocityTracker = second as VelocityTracker
                val down = p1 as PointerInputChange
                val change = p2 as PointerInputChange
                val slop = p3 as Offset
                // The pending pointer delta is cleared on every call, even when canDrag rejects
                // the gesture and nothing else happens.
                node.pointerDelta = 0L
                if (node.canDrag.invoke(down) as Boolean) {
                    if (!node.isListening) {
                        // The channel is created on the first accepted drag and then reused, so
                        // deltas from later calls go to the same channel the event loop reads.
                        if (node.events == null) {
                            node.events = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        // Once the flag is set, later calls skip this block, so one DragEventLoop
                        // is launched per node while the flag stays true.
                        node.isListening = true
                        CoroutineHelpers.launch(node.coroutineScope(), null, null, DragEventLoop(node, null), 3)
                    }
                    VelocityTracking.addPointerInputChange(velocityTracker, down, 0L)
                    // The delta is the change position minus the slop offset; for example a
                    // position of (30, 0) with a slop of (8, 0) gives (22, 0).
                    val delta = Offset.minus(change.position, slop.packedValue)
                    val events = node.events
                    if (events != null) {
                        // trySend is used because invoke cannot suspend here, and its result is
                        // ignored, so a rejected send drops that delta.
                        events.trySend(DragDelta(delta))
                    }
                }
                return Unit
            }
            1 -> {
                val clickState = first as MutableState
                val labelState = second as MutableState
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second flag is false only when bits 0 and 4 together equal exactly 16:
                // changed = 16 gives false, while 17 or 0 gives true. When shouldExecute returns
                // false, the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = d_2.c(ModifierRoot.INSTANCE, 1.0f)
                    val padding = ButtonDefaults.contentPadding
                    val colors = ButtonDefaults.colors(Colors.fromArgb(4281084973L), Colors.fromArgb(4281084973L), composer, 54)
                    val icon = SettingsSingletons.buttonIcon
                    // The click handler is remembered with no key, so it is built only when the
                    // slot is empty and then reused on later compositions.
                    var onClick = composer.rememberedValue()
                    if (onClick === Slots.EMPTY) {
                        onClick = StateAction(clickState, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(icon, onClick as Function0<*>, modifier, null,
                            ComposableLambdas.rememberComposableLambda(-1559861817, LabelContent(labelState, 0), composer), colors,
                            false, null, null, null, composer, 25014, 1992)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val spannable = first as Spannable
                val paragraph = second as ParagraphState
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = style.fontFamily
                val weight = style.fontWeight
                // Unset style fields fall back to defaults: a null weight becomes
                // FontWeight.Normal, a null style becomes 0 and a null synthesis becomes 65535.
                val fontWeight = weight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                val synthesis = style.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 65535
                val intrinsics = paragraph.intrinsics as TextIntrinsics
                // The resolver returns either an immutable result, whose typeface is read
                // directly, or another result, which is wrapped in a tracker below.
                val result = (intrinsics.fontResolver as FontFamilyResolver).resolve(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                val typeface: Typeface
                if (result !is ImmutableTypefaceResult) {
                    // Keep tracking results that may still change while fonts load.
                    val tracker = TypefaceTracker(result, intrinsics.typefaceTracker)
                    // Each new tracker receives the intrinsics' current tracker as its second
                    // argument before it replaces that tracker on the intrinsics.
                    intrinsics.typefaceTracker = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // Each call sets a new TypefaceSpan object covering start to end of the spannable.
                spannable.setSpan(TypefaceSpan(typeface, 1), start, end, 33)
                return Unit
            }
            3 -> {
                val colorState: State = first as MutableState
                val content = second as Function3<*, *, *, *>
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1-2 record whether the scope argument changed.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                // With the scope bits filled in, 0x13 keeps bits 0, 1 and 4. For example, changed
                // = 16 with an unchanged scope becomes 18 and is skipped, while a changed scope
                // gives 20, which masks to 16 and runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The same colour from colorState is provided to both the content-colour local
                    // and the icon-colour local.
                    val color = (colorState.value as Color).value
                    val values = arrayOf(
                            Locals.provideColor(color, ContentColor.local),
                            LocalIconColor.local.provides(Color.box(color)))
                    // The content runs inside these provided values through ScopedContent, which
                    // also receives the scope.
                    Providers.provideAll(values,
                            ComposableLambdas.rememberComposableLambda(1072867362, ScopedContent(13, content, scope), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val spec = first as TransformationSpec
                val context = second as Context
                val itemScope = p1 as TransformingItemScope
                val composer = p2 as Composer
                // The item scope and spec transform the row's height, and the same pair also
                // produces the surface transformation passed to the row.
                val modifier = Transformations.transformedHeight(d_2.c(ModifierRoot.INSTANCE, 1.0f), itemScope, spec)
                val transformation = Components.surfaceTransformation(itemScope, spec)
                val label = Resources.stringResource(R.string.version, composer)
                // changedInstance is checked before the remembered slot is read, so a different
                // context instance rebuilds the click handler and the handler holds the current
                // context.
                val contextChanged = composer.changedInstance(context)
                var onClick = composer.rememberedValue()
                if (contextChanged || onClick === Slots.EMPTY) {
                    onClick = ContextAction(context, 2)
                    composer.updateRememberedValue(onClick)
                }
                SettingRows.infoItem(modifier, transformation, label, "4.0.4-wear", onClick as Function0<*>, AppIcons.version, composer, 199680)
                return Unit
            }
            5 -> {
                val colors = first as ItemColors
                val content = second as ComposableLambda
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // This uses the same scope-bit handling as mode 3, applied here to the row scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(rowScope)) 2 else 4)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The row content receives the item's content colour and the label text style
                    // resolved from the typography tokens.
                    val local = ThemeContentColor.local
                    val values = arrayOf(
                            Locals.provideColor(colors.contentColor, local),
                            LocalTextStyle.local.provides(Typography.resolve(TextTokens.label, composer)))
                    Providers.provideAll(values,
                            ComposableLambdas.rememberComposableLambda(944367725, RowContent(content, rowScope, 1), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val holder = first as MotionHolder
                var spec = second as AnimationSpec
                val composer = p2 as Composer
                // The replace group opened here is closed by end(false) on every path that
                // returns.
                composer.startReplaceGroup(-647952771)
                // In inspection mode the captured spec is replaced with a snap spec, whatever the
                // motion setting is.
                if (composer.consume(InspectionMode.local) as Boolean) {
                    spec = SnapSpec()
                } else {
                    // Motion mode ordinal 0 swaps in a spring spec and ordinal 1 keeps the
                    // captured spec; any other ordinal throws NoWhenBranchMatchedException.
                    when ((holder.mode.value as MotionMode).ordinal) {
                        0 -> spec = Specs.spring(1.0f, 1400.0f, null, 4)
                        1 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                composer.end(false)
                // Unlike the other modes, this one returns the chosen spec instead of Unit.
                return spec
            }
            7 -> {
                val colorState = first as State
                val content = second as Function3<*, *, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // When the scope bits are unset, bit 3 picks the comparison: with it clear,
                    // composer.changed checks p1, and with it set, changedInstance does. A
                    // detected change sets the value 4 instead of 2.
                    changed = changed or (if (!(if ((changed and 8) == 0) composer.changed(p1) else composer.changedInstance(p1))) 2 else 4)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the theme content colour is provided here, and p1 is forwarded together
                    // with content to ItemContent.
                    Providers.provide(Locals.provideColor((colorState.value as Color).value, ThemeContentColor.local),
                            ComposableLambdas.rememberComposableLambda(-2118570664, ItemContent(1, p1, content), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val firstAction = first as Function0<*>
                val secondAction = second as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // This uses the same 0x11 skip test as mode 1.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val size = 1f
                    val modifier = c_2.j(ModifierRoot.INSTANCE, size)
                    // The same size value feeds both the modifier and the border.
                    val border = DialogButtonDefaults.border(size, composer, 6)
                    val colors = DialogButtonDefaults.colors(composer)
                    // The non-short-circuit or makes both changed calls run each time, so both
                    // actions are compared even when the first one already differs.
                    val actionsChanged = composer.changed(firstAction) or composer.changed(secondAction)
                    var onClick = composer.rememberedValue()
                    if (actionsChanged || onClick === Slots.EMPTY) {
                        // The handler that combines both actions is rebuilt when either action
                        // changes or the slot is empty.
                        onClick = DismissAction(firstAction, secondAction, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    Components.confirmButton(onClick as Function0<*>, modifier, false, null, colors, border, null, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
