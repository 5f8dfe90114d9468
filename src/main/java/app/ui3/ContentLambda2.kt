/*
 * Wraps slot content in composition locals for colour and text style, in one of three shapes
 * chosen by mode. Modes 0 and 1 take the colour from a ListState's ColorValue and also provide an
 * ItemKey; they differ only in group key and in the number passed to ScopedContentLambda. Mode 2
 * lays out a header row, a body row and a footer, each with its own colour from the Insets and a
 * text style resolved from Typography. Every branch first completes the change mask for its first
 * argument and skips the whole group when shouldCompose declines.
 */
package app.ui3

import androidx.compose.foundation.layout.d_2
import app.body.BodyLambda
import app.collect2.ComposableLambda
import app.collect2.ComposableLambdaKt
import app.fonts.Typography
import app.footer.FooterLambda
import app.graphics.ColorValue
import app.header.HeaderLambda
import app.layout.NodeSetters
import app.lazylist.Composer
import app.lazylist.ComposerDefaults
import app.lazylist.ListState
import app.slider.ComposedModifier
import app.slider.Modifier
import app.slots.SlotLambda
import app.typography.TextStyle
import app.util.InlineHelpers
import app.widgets.ScopedContentLambda
import compose.layout.Arrangements
import compose.layout.ColumnContext
import compose.layout.ComposeHelpers
import compose.layout.DefaultsHolder
import compose.layout.RowColumnDefaults
import compose.layout.RowPolicies

// Provides colour and text style locals around slot content; mode selects the layout.
class ContentLambda2 : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Picks the branch in invoke; the second constructor fixes it at 2, and that branch reads
	 * owner as Insets, not as a ListState.
	 */
	val mode: Int
	/**
	 * Field roles depend on the constructor. For modes 0 and 1, model is the TextStyle and theme
	 * the ItemKey. For mode 2, model is the optional leading slot, theme the body lambda and
	 * content the optional subtitle slot.
	 */
	val owner: Any?
	val model: Any?
	val theme: Any?
	val content: Function3<Any?, Any?, Any?, Any?>?

	constructor(scrollState: ListState, theme: TextStyle, itemKey: ItemKey, content: Function3<Any?, Any?, Any?, Any?>?, mode: Int) {
		this.mode = mode
		owner = scrollState
		model = theme
		this.theme = itemKey
		this.content = content
	}

	constructor(inset: Insets, content: Function3<Any?, Any?, Any?, Any?>?, model: Function3<Any?, Any?, Any?, Any?>?, theme: ComposableLambda) {
		mode = 2
		owner = inset
		this.content = content
		this.model = model
		this.theme = theme
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		when (mode) {
			0 -> {
				val state = owner as ListState
				val style = model as TextStyle
				val key = theme as ItemKey
				val composer = p2 as Composer
				val passed3 = p3 as Int
				var mask = passed3
				// If the mask bits with values 2 and 4 are both clear, p1 is tested, with
				// changedInstance when bit 8 is set, and 4 (changed) or 2 (same) is added. Mask
				// 0x10 with an unchanged p1 becomes 0x12, which makes shouldCompose's second
				// argument false.
				if ((passed3 and 6) == 0) {
					mask =
						passed3 or
							if ((passed3 and 8) == 0) {
								composer.changed(p1)
							} else {
								composer.changedInstance(p1)
							}.let { if (it) 4 else 2 }
				}
				if (composer.shouldCompose(
						mask and 1,
						(mask and 0x13) != 18,
					)
				) {
					// The colour is read from state.value cast to ColorValue; the content then
					// runs inside the three locals through ScopedContentLambda with kind 3 and the
					// first argument.
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(
								(state.value as ColorValue).value,
								ThemeDefaults.contentColor,
							),
							BrushDefaults.textStyle.provides(style),
							BrushDefaults.itemKey.provides(key),
						),
						ComposableLambdaKt.rememberComposableLambda(
							-111577361,
							ScopedContentLambda(3, p1, content),
							composer,
						),
						composer,
						56,
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			// Identical to mode 0 except for the group key and the ScopedContentLambda kind, which
			// is 2.
			1 -> {
				val state = owner as ListState
				val style = model as TextStyle
				val key = theme as ItemKey
				val composer = p2 as Composer
				val passed3 = p3 as Int
				var mask = passed3
				if ((passed3 and 6) == 0) {
					mask =
						passed3 or
							if ((passed3 and 8) == 0) {
								composer.changed(p1)
							} else {
								composer.changedInstance(p1)
							}.let { if (it) 4 else 2 }
				}
				if (composer.shouldCompose(
						mask and 1,
						(mask and 0x13) != 18,
					)
				) {
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(
								(state.value as ColorValue).value,
								ThemeDefaults.contentColor,
							),
							BrushDefaults.textStyle.provides(style),
							BrushDefaults.itemKey.provides(key),
						),
						ComposableLambdaKt.rememberComposableLambda(
							1646525517,
							ScopedContentLambda(2, p1, content),
							composer,
						),
						composer,
						56,
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			else -> {
				val inset = owner as Insets
				val leading = model as Function3<Any?, Any?, Any?, Any?>?
				val body = theme as ComposableLambda
				val columnScope = p1 as ColumnContext
				val composer = p2 as Composer
				var mask = p3 as Int
				if ((mask and 6) == 0) {
					// Only changed is consulted here, with no changedInstance path, and the column
					// scope is the value tested.
					mask = mask or if (composer.changed(columnScope)) 4 else 2
				}
				if (composer.shouldCompose(
						mask and 1,
						(mask and 0x13) != 18,
					)
				) {
					// Each node below follows the same steps: startReusableNode, create it when
					// inserting or reuse it otherwise, set measure policy, locals, key hash and
					// modifier, then close it with end(true).
					val modifier = Modifier
					val outerModifier = d_2.c(modifier, 1.0f)
					val outerArrangement = Arrangements.spreadArrangement
					val rowAlignment = RowColumnDefaults.itemAlignment
					val outerPolicy = RowPolicies.measurePolicy(outerArrangement, rowAlignment, composer, 54)
					val outerKeyHash = composer.compoundKeyHash.hashCode()
					val outerLocals = composer.currentCompositionLocalMap()
					val outerMaterialized = ComposedModifier.materialize(composer, outerModifier)
					val factory = NodeSetters.nodeFactory
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = NodeSetters.setMeasurePolicy
					ComposerDefaults.update(composer, outerPolicy, setMeasurePolicy)
					val setLocals = NodeSetters.setLocals
					ComposerDefaults.update(composer, outerLocals, setLocals)
					val setKeyHash = NodeSetters.setCompositeKeyHash
					// The key hash is written only on insertion or when the remembered value
					// differs from it.
					if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
						InlineHelpers.setKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
					}
					val setModifier = NodeSetters.setModifier
					ComposerDefaults.update(composer, outerMaterialized, setModifier)

					val titleModifier = DefaultsHolder.weight(1.0f)
					val rowArrangement = Arrangements.rowArrangement
					val titlePolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
					val titleKeyHash = composer.compoundKeyHash.hashCode()
					val titleLocals = composer.currentCompositionLocalMap()
					val titleMaterialized = ComposedModifier.materialize(composer, titleModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerDefaults.update(composer, titlePolicy, setMeasurePolicy)
					ComposerDefaults.update(composer, titleLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
						InlineHelpers.setKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
					}
					ComposerDefaults.update(composer, titleMaterialized, setModifier)
					// Both branches open a replace group under different keys and share the
					// end(false) below, so the groups stay balanced with or without a leading
					// slot. If there is one, it gets DefaultsHolder.instance as its scope and is
					// followed by a 4f spacer.
					if (leading == null) {
						composer.startReplaceGroup(-2079608874)
					} else {
						composer.startReplaceGroup(-2079608873)
						leading.invoke(DefaultsHolder.instance, composer, 6)
						ComposeHelpers.spacer(composer, d_2.m(modifier, 4f))
					}
					composer.end(false)
					// The header runs under the Insets title colour and the title typography,
					// resolved against the composer.
					val contentColor = ThemeDefaults.contentColor
					val textStyle = BrushDefaults.textStyle
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(inset.titleColor, contentColor),
							textStyle.provides(TextStyles.resolve(Typography.title, composer)),
						),
						ComposableLambdaKt.rememberComposableLambda(1283955556, HeaderLambda(28), composer),
						composer,
						56,
					)
					// Closes the title node; the optional subtitle that follows still sits inside
					// the outer row.
					composer.end(true)

					val trailing = content
					// With no trailing slot only an empty group is recorded; otherwise a 6f spacer
					// and the subtitle, styled with subtitleColor and the subtitle typography, are
					// added.
					if (trailing == null) {
						composer.startReplaceGroup(2017739912)
						composer.end(false)
					} else {
						composer.startReplaceGroup(2017739913)
						ComposeHelpers.spacer(composer, d_2.m(modifier, 6f))
						ComposerDefaults.provideLocals(
							arrayOf(
								InlineHelpers.providesColor(inset.subtitleColor, contentColor),
								textStyle.provides(TextStyles.resolve(Typography.subtitle, composer)),
							),
							ComposableLambdaKt.rememberComposableLambda(1648749607, SlotLambda(trailing, 2), composer),
							composer,
							56,
						)
						composer.end(false)
					}
					// Closes the outer row, so the spacer and body row that follow are its
					// siblings in the caller's column.
					composer.end(true)

					ComposeHelpers.spacer(composer, d_2.d(modifier, 6f))
					val bodyModifier = d_2.c(modifier, 1.0f)
					val bodyPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
					val bodyKeyHash = composer.compoundKeyHash.hashCode()
					val bodyLocals = composer.currentCompositionLocalMap()
					val bodyMaterialized = ComposedModifier.materialize(composer, bodyModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerDefaults.update(composer, bodyPolicy, setMeasurePolicy)
					ComposerDefaults.update(composer, bodyLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != bodyKeyHash) {
						InlineHelpers.setKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
					}
					ComposerDefaults.update(composer, bodyMaterialized, setModifier)
					// The body lambda runs under bodyColor and the body typography inside its own
					// row node.
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(inset.bodyColor, contentColor),
							textStyle.provides(TextStyles.resolve(Typography.body, composer)),
						),
						ComposableLambdaKt.rememberComposableLambda(1927765111, BodyLambda(2, body), composer),
						composer,
						56,
					)
					composer.end(true)

					ComposeHelpers.spacer(composer, d_2.d(modifier, 2f))
					// The footer receives the column scope itself and is emitted in the caller's
					// column with no node of its own.
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(inset.footerColor, contentColor),
							textStyle.provides(TextStyles.resolve(Typography.footer, composer)),
						),
						ComposableLambdaKt.rememberComposableLambda(-627640420, FooterLambda(columnScope, 18), composer),
						composer,
						56,
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}
