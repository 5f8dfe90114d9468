/*
 * Packs three composable bodies into one two-argument function selected by kind, with p1 the
 * Composer and, for kinds 0 and 1, p2 the change bits. Kind 0 emits an outer box node around an
 * inner box holding the scaffold content, then either an animated surface when scroll info is
 * present or else the top bar; kind 1 hands a ScaffoldContent to ScreenScaffold; any other kind
 * shows an InputDialog. invoke casts the seven untyped slots back by position, so each caller must
 * fill them in the order its branch reads.
 */
package app.ui3

import app.collect2.ComposableLambda
import app.collect2.composableLambda
import app.layout.ListScrollState
import app.slider.ScrollInfoProvider
import app.ui4.InputDialog
import app.ui4.ScaffoldContent
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState
import runtime.StateFactory

class ScreenLambda2 : Function2<Any?, Any?, Unit> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    private var flags: Int = 0

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    constructor(
        label: String,
        hint: String,
        onDismiss: Function0<*>,
        fieldState: text.TextFieldState,
        onValueChange: Function1<*, *>,
        onConfirm: Function0<*>,
        onCancel: Function0<*>,
        flags: Int,
    ) {
        // Fixes kind 2, which invoke reaches through its else branch.
        kind = 2
        first = label
        second = hint
        third = onDismiss
        fourth = fieldState
        fifth = onValueChange
        sixth = onConfirm
        seventh = onCancel
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val modifier = first as ui.Modifier
                val effect = second as effects.ContentEffect
                val scrollInfo = third as ScrollInfoProvider?
                val topBar = fourth as Function3<Any?, Any?, Any?, Any?>?
                val scaffoldContent = fifth as ComposableLambda
                val fabNavigationPadding = sixth as compose.layout.PaddingValues
                val scaffoldState = seventh as ScaffoldState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The composer may skip only when the low two bits of changed equal 2: changed = 6
                // skips, while 0 or 7 runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillMod = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                    val alignment = ui.Alignments.boxAlignment
                    val policy = compose.layout.BoxPolicies.resolvePolicy(alignment, false)
                    val hid = composer.compoundKeyHash
                    // m is compared with the remembered value below to decide whether the key hash
                    // must be applied again.
                    val m = hid.hashCode()
                    val compProvLoc = composer.currentCompositionLocalMap()
                    val fillElem = ui.ComposedModifiers.materialize(composer, fillMod)
                    val updaterFunc = node.NodeSetters.Constructor
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused, and the setters that follow apply to the current node in both cases.
                    if (composer.inserting) {
                        composer.createNode(updaterFunc)
                    } else {
                        composer.useNode()
                    }
                    val setFunc = node.NodeSetters.SetMeasurePolicy
                    StateFactory.set(composer, policy, setFunc)
                    val compLocSetFunc = node.NodeSetters.SetLocals
                    StateFactory.set(composer, compProvLoc, compLocSetFunc)
                    val modSetFunc = node.NodeSetters.SetCompositeKeyHash
                    // The key hash is written on first insertion or when it differs from what was
                    // remembered; otherwise this step is skipped.
                    if (composer.inserting || composer.rememberedValue() != m) {
                        util.ArgumentChecks.applyKeyHash(m, composer, m, modSetFunc)
                    }
                    val renderSetFunc = node.NodeSetters.SetModifier
                    StateFactory.set(composer, fillElem, renderSetFunc)

                    val emptyModifier = ui.ModifierDefaults.Instance
                    // The inner box repeats the same node sequence, with effect applied to the
                    // empty modifier.
                    val fillMod2 = androidx.compose.foundation.f_2.a(emptyModifier, effect)
                    val policy2 = compose.layout.BoxPolicies.resolvePolicy(alignment, false)
                    val m2 = composer.compoundKeyHash.hashCode()
                    val compProvLoc2 = composer.currentCompositionLocalMap()
                    val fillElem2 = ui.ComposedModifiers.materialize(composer, fillMod2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(updaterFunc)
                    } else {
                        composer.useNode()
                    }
                    StateFactory.set(composer, policy2, setFunc)
                    StateFactory.set(composer, compProvLoc2, compLocSetFunc)
                    if (composer.inserting || composer.rememberedValue() != m2) {
                        util.ArgumentChecks.applyKeyHash(m2, composer, m2, modSetFunc)
                    }
                    StateFactory.set(composer, fillElem2, renderSetFunc)

                    val innerScope = androidx.compose.foundation.layout.a_2.a
                    // The scaffold content receives the inner box scope and the padding values,
                    // with change bits 6.
                    scaffoldContent.invoke(innerScope, fabNavigationPadding, composer, 6)
                    // This end(true) closes the inner node; the outer node stays open until the
                    // final end(true), so the surface and top bar are emitted inside it.
                    composer.end(true)

                    // Each branch opens a replace group with its own key, so the composer can tell
                    // which branch produced the group's content.
                    val animatedResult = if (scrollInfo == null) {
                        composer.startReplaceGroup(57514513)
                        null
                    } else {
                        composer.startReplaceGroup(57514514)
                        val changedKey = composer.changedInstance(scaffoldState) or composer.changedInstance(scrollInfo)
                        var animatedContent = composer.rememberedValue()
                        // The DeferredAction is built on first composition or when the scaffold
                        // state or scroll info instance changes, and is otherwise reused from the
                        // composition.
                        if (changedKey || animatedContent == ComposerDefaults.Empty) {
                            animatedContent = actions.DeferredAction(
                                23,
                                scaffoldState,
                                scrollInfo
                            )
                            composer.updateRememberedValue(animatedContent)
                        }
                        AnimatedSurfaces.animatedSurface(
                            animatedContent as Function0<Unit>,
                            innerScope.b(emptyModifier, ui.Alignments.indicatorAlignment),
                            null,
                            topBar,
                            composer,
                            0
                        )
                        // Unit makes animatedResult non-null, which tells the code below that the
                        // surface already received topBar.
                        Unit
                    }
                    composer.end(false)

                    // The top bar is drawn directly only when no scroll info was given; when
                    // topBar is null an empty group still keeps the group structure the same.
                    if (animatedResult == null) {
                        composer.startReplaceGroup(57917235)
                        if (topBar == null) {
                            composer.startReplaceGroup(57917234)
                        } else {
                            composer.startReplaceGroup(57917235)
                            topBar.invoke(innerScope, composer, 6)
                        }
                        composer.end(false)
                    } else {
                        // An empty group balances the end(false) that follows.
                        composer.startReplaceGroup(1248780709)
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val listState = first as ListScrollState
                val focusController = second as focus.FocusController
                val query = third as String
                val results = fourth as List<*>
                val hint = fifth as String
                val onSelect = sixth as Function1<*, *>
                val itemSelected = seventh as MutableState<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as kind 0; otherwise ScreenScaffold is built with the content
                // wrapped in a keyed composable lambda.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ScreenScaffold(
                        listState, null, null, null, null,
                        composableLambda(
                            776386581,
                            ScaffoldContent(listState, focusController, query, results, hint, onSelect, itemSelected),
                            composer
                        ),
                        composer, 1572864
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val label = first as String
                val hint = second as String
                val onDismiss = third as Function0<*>
                val fieldState = fourth as text.TextFieldState
                val onValueChange = fifth as Function1<*, *>
                val onConfirm = sixth as Function0<*>
                val onCancel = seventh as Function0<*>
                val composer = p1 as Composer
                // This branch makes no skip check, so the dialog is composed on each call; flags
                // with bit 0 set goes through updateChangedFlags.
                InputDialog(
                    label, hint, onDismiss, fieldState, onValueChange, onConfirm, onCancel, composer,
                    StateFactory.updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
