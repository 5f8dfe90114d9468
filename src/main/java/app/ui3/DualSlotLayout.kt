/*
 * Lays out, in the caller's scope, an optional leading box followed by a column that holds a main
 * row and an optional trailing row. The leading box draws primaryContent through DualSlotContent,
 * in a colour that expandWhenActive picks from the LocaleUpdate, and is followed by a spacer of
 * Spacing.iconGap. Every node uses the same steps: open a reusable node, create or reuse it, set
 * measure policy, locals, key hash and modifier, run its content, and close it with end(true).
 */
package app.ui3

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.collect2.ComposableLambda
import app.layout.NodeSetters
import app.lazylist.Composer
import app.lazylist.ComposerDefaults
import app.slider.ComposedModifier
import app.slider.Modifier
import app.slots.DualSlotContent
import app.util.InlineHelpers
import compose.layout.Arrangements
import compose.layout.BoxPolicies
import compose.layout.ColumnPolicies
import compose.layout.ComposeHelpers
import compose.layout.DefaultsHolder
import compose.layout.RowColumnDefaults
import compose.layout.RowPolicies

// Optional leading box, a main content row and an optional trailing row.
class DualSlotLayout(
	val primaryContent: Function3<Any?, Any?, Any?, Any?>?,
	val theme: LocaleUpdate,
	val expandWhenActive: Boolean,
	val dualAltColor: ComposableLambda,
	val iconContent: Function3<Any?, Any?, Any?, Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {

	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		p1 as DefaultsHolder
		val composer = p2 as Composer
		val passed3 = p3 as Int
		// shouldCompose's second argument is false only when bit 16 is set and bit 1 is clear:
		// mask 16 gives 16 and 0x11 equal to 16, so false, while mask 17 gives true.
		if (composer.shouldCompose(
				passed3 and 1,
				(passed3 and 0x11) != 16,
			)
		) {
			val fillMaxSize = Modifier
			val left = primaryContent
			if (left != null) {
				composer.startReplaceGroup(1463611119)
				val rowSize = d_2.o(fillMaxSize, RowColumnDefaults.wrapAlignment, 2)
				val color =
					if (expandWhenActive) {
						theme.selectedColor
					} else {
						theme.unselectedColor
					}
				// The box content is built as a new ComposableLambda on each pass through this
				// branch and is invoked directly with a_2.a as its scope and mask 6.
				val boxContent =
					ComposableLambda(
						1110354316,
						DualSlotContent(
							color,
							left,
							3,
						),
						true,
					)
				val boxPolicy =
					BoxPolicies.measurePolicy(
						RowColumnDefaults.boxAlignment,
						false,
					)
				val boxKeyHash = composer.compoundKeyHash.hashCode()
				val boxLocals = composer.currentCompositionLocalMap()
				val boxModifier = ComposedModifier.materialize(composer, rowSize)
				val boxFactory = NodeSetters.nodeFactory
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(boxFactory)
				} else {
					composer.useNode()
				}
				ComposerDefaults.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
				ComposerDefaults.update(composer, boxLocals, NodeSetters.setLocals)
				val boxSetKeyHash = NodeSetters.setCompositeKeyHash
				// The key hash is written on insertion or when it differs from the remembered
				// value.
				if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
					InlineHelpers.setKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
				}
				ComposerDefaults.update(composer, boxModifier, NodeSetters.setModifier)
				boxContent.invoke(a_2.a, composer, 6)
				composer.end(true)
				ComposeHelpers.spacer(
					composer,
					d_2.j(
						fillMaxSize,
						Spacing.iconGap,
					),
				)
			} else {
				// The replace group here, under a different key, is closed by the same end(false)
				// as the box branch, so the group structure matches either way.
				composer.startReplaceGroup(1352464897)
			}
			composer.end(false)

			// The column node opened here stays open until the final end(true), so both rows below
			// are its children.
			val columnPolicy =
				ColumnPolicies.measurePolicy(
					Arrangements.columnArrangement,
					RowColumnDefaults.columnAlignment,
					composer,
					0,
				)
			val columnKeyHash = composer.compoundKeyHash.hashCode()
			val columnLocals = composer.currentCompositionLocalMap()
			val columnModifier = ComposedModifier.materialize(composer, fillMaxSize)
			val factory = NodeSetters.nodeFactory
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			val setMeasurePolicy = NodeSetters.setMeasurePolicy
			ComposerDefaults.update(composer, columnPolicy, setMeasurePolicy)
			val setLocals = NodeSetters.setLocals
			ComposerDefaults.update(composer, columnLocals, setLocals)
			val setKeyHash = NodeSetters.setCompositeKeyHash
			if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
				InlineHelpers.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
			}
			val setModifier = NodeSetters.setModifier
			ComposerDefaults.update(composer, columnModifier, setModifier)

			val rowArrangement = Arrangements.rowArrangement
			val rowAlignment = RowColumnDefaults.rowAlignment
			val rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
			val rowKeyHash = composer.compoundKeyHash.hashCode()
			val rowLocals = composer.currentCompositionLocalMap()
			val rowModifier = ComposedModifier.materialize(composer, fillMaxSize)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			ComposerDefaults.update(composer, rowPolicy, setMeasurePolicy)
			ComposerDefaults.update(composer, rowLocals, setLocals)
			if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
				InlineHelpers.setKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
			}
			ComposerDefaults.update(composer, rowModifier, setModifier)
			// The same DefaultsHolder.instance scope is passed to the main and trailing content,
			// each with mask 6.
			val rowScope = DefaultsHolder.instance
			dualAltColor.invoke(rowScope, composer, 6)
			composer.end(true)

			val trailing = iconContent
			// A trailing row, when present, is separated from the main row by a 1f spacer and
			// reuses the row arrangement and alignment.
			if (trailing != null) {
				composer.startReplaceGroup(-1004766896)
				ComposeHelpers.spacer(composer, d_2.j(fillMaxSize, 1f))
				val trailingPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 0)
				val trailingKeyHash = composer.compoundKeyHash.hashCode()
				val trailingLocals = composer.currentCompositionLocalMap()
				val trailingModifier = ComposedModifier.materialize(composer, fillMaxSize)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				ComposerDefaults.update(composer, trailingPolicy, setMeasurePolicy)
				ComposerDefaults.update(composer, trailingLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != trailingKeyHash) {
					InlineHelpers.setKeyHash(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
				}
				ComposerDefaults.update(composer, trailingModifier, setModifier)
				trailing.invoke(rowScope, composer, 6)
				composer.end(true)
			} else {
				composer.startReplaceGroup(-1116284405)
			}
			// end(false) closes the trailing replace group, then end(true) closes the column node;
			// the order matters.
			composer.end(false)
			composer.end(true)
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
