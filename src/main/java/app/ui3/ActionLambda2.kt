/*
 * Runs one of several actions chosen by kind, which is fixed at construction. Kinds 0 and 2 to 11
 * read the arguments as a Composer and an Int change mask. Kind 1 reads them as a list source and
 * a query string. Any other kind reads them as an Owner and a ContentWrapper. The accessor that
 * kind 1 adds holds a kind-2 instance, and kind 2 is the branch that returns the remembered list
 * state.
 */
package app.ui3

import app.lazylist.Composer
import app.lazylist.ComposerDefaults
import app.lazylist.StateAccessor
import app.nav.CollectionUtils2
import app.slider.CurvedModifierTag
import app.slider.ListSourceState
import app.slider.ModifierFactory
import app.ui.panel.ContentWrapper
import app.slider.ListItemSource
import app.ui2.Owner
import app.ui4.ScreensKt
import app.ui4.VolumeIcons
import app.work.query.WorkSpecQueryAction

// Composable lambdas selected by kind.
class ActionLambda2 : Function2<Any?, Any?, Any?> {
	/**
	 * Picks the branch in invoke; any value outside 0 to 11 falls to the last branch.
	 */
	val kind: Int

	// This constructor always selects kind 11.
	constructor(unused: Int) {
		kind = 11
	}

	constructor(kind: Int, marker: Byte) {
		this.kind = kind
	}

	override fun invoke(
		p1: Any?,
		p2: Any?,
	): Any? {
		when (kind) {
			// shouldCompose receives the mask's low bit and whether its low two bits differ from
			// 2, so mask 2 gives (0, false); when it declines the group is skipped, and otherwise
			// nothing is emitted.
			0 -> {
				val composer = p1 as Composer
				val passed = p2 as Int
				if (!composer.shouldCompose(
						passed and 1,
						(passed and 3) != 2,
					)
				) {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			1 -> {
				val itemEntry = p1 as ListSourceState
				val query = p2 as String
				itemEntry.add(
					StateAccessor(
						query,
						true,
						ActionLambda2(2, 0),
					),
					ListItemSource(
						CollectionUtils2.plus(
							if (CurvedModifierTag.instance == CurvedModifierTag.instance) {
								emptyList<Any?>()
							} else {
								(CurvedModifierTag.instance as ListItemSource).items
							},
							ModifierFactory(
								WorkSpecQueryAction(29),
								2,
							),
						),
					),
				)
				return Unit
			}
			2 -> {
				val composer = p1 as Composer
				(p2 as Int).javaClass
				// Three nested replace groups, the first inner one left empty, are each closed by
				// end(false), so the group stack is balanced before the state is returned.
				composer.startReplaceGroup(-1454894771)
				composer.startReplaceGroup(2039846104)
				composer.end(false)
				composer.startReplaceGroup(2005465148)
				val composerAccessor = ListStates.remember(composer)
				composer.end(false)
				composer.end(false)
				return composerAccessor
			}
			3, 4 -> {
				val composer = p1 as Composer
				val passed = p2 as Int
				if (!composer.shouldCompose(
						passed and 1,
						(passed and 3) != 2,
					)
				) {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			5, 7, 9 -> {
				val composer = p1 as Composer
				val passed = p2 as Int
				if (composer.shouldCompose(
						passed and 1,
						(passed and 3) != 2,
					)
				) {
					VolumeIcons.instance.leadingIcon(6, composer)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			6, 8, 10 -> {
				val composer = p1 as Composer
				val passed = p2 as Int
				if (composer.shouldCompose(
						passed and 1,
						(passed and 3) != 2,
					)
				) {
					VolumeIcons.instance.trailingIcon(6, composer)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			11 -> {
				val composer = p1 as Composer
				(p2 as Int).javaClass
				ScreensKt.renderScreen(ComposerDefaults.wrapValue(1), composer)
				return Unit
			}
			else -> {
				// For an unlisted kind, p1 is only cast, and the result is the current value of
				// the wrapper's state.
				val intervalFlow = p1 as Owner
				return (p2 as ContentWrapper).state.current()
			}
		}
	}
}
