/*
 * Builds a three-argument composable whose behaviour depends on which constructor ran. Kind 0
 * provides a content colour and a text style as composition locals, then runs a remembered wrapper
 * of the slot with the first argument. Kind 1 draws a progress indicator whose spec runs from 0 to
 * the snapshot's level, fed by a remembered value lambda.
 */
package app.ui3

import app.anim.AnimatedVisibilityScope
import app.anim.SpecFloat
import app.callbacks.ValueLambda
import app.collect2.ComposableLambda
import app.collect2.ComposableLambdaKt
import app.flow.VolumeSnapshot
import app.lazylist.Composer
import app.lazylist.ComposerDefaults
import app.lazylist.Sentinel
import app.slider.Modifier
import app.typography.TextStyle
import app.util.InlineHelpers
import app.widgets.ProgressIndicators

// kind 0 provides colour and text style around a slot; kind 1 shows a level indicator.
class AnimatedContentLambda : Function3<Any?, Any?, Any?, Any?> {
	val kind: Int
	val colorValue: Long
	/**
	 * content and flow change type with kind: a TextStyle and a ComposableLambda for kind 0, and a
	 * VolumeSnapshot and a Modifier for kind 1.
	 */
	val content: Any?
	val flow: Any?

	constructor(colorValue: Long, content: TextStyle, flow: ComposableLambda) {
		kind = 0
		this.colorValue = colorValue
		this.content = content
		this.flow = flow
	}

	constructor(content: VolumeSnapshot, flow: Modifier, colorValue: Long) {
		kind = 1
		this.content = content
		this.flow = flow
		this.colorValue = colorValue
	}

	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?,
	): Any? {
		when (kind) {
			0 -> {
				val style = content as TextStyle
				val slot = flow as ComposableLambda
				val composer = p2 as Composer
				val mask = p3 as Int
				var maskedValue = mask
				// If the mask bits with values 2 and 4 are both clear, p1's change state is
				// unknown, so it is tested here: by changed when bit 8 is clear, by
				// changedInstance when it is set. The result adds 4 if p1 changed and 2 if not.
				// For example, mask 16 with p1 unchanged becomes 18, and 18 and 0x13 is 18, so
				// shouldCompose gets false as its second argument.
				if ((mask and 6) == 0) {
					maskedValue =
						maskedValue or
							if ((mask and 8) == 0) {
								composer.changed(p1)
							} else {
								composer.changedInstance(p1)
							}.let { if (it) 4 else 2 }
				}
				if (composer.shouldCompose(
						maskedValue and 1,
						(maskedValue and 0x13) != 18,
					)
				) {
					ComposerDefaults.provideLocals(
						arrayOf(
							InlineHelpers.providesColor(
								colorValue,
								ThemeDefaults.contentColor,
							),
							BrushDefaults.textStyle.provides(style),
						),
						ComposableLambdaKt.rememberComposableLambda(
							-1114628348,
							ProvidedContentLambda(slot, p1, 0),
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
				val aiCaption = content as VolumeSnapshot
				val modifier = flow as Modifier
				p1 as AnimatedVisibilityScope
				val composer = p2 as Composer
				p3 as Int
				val level = aiCaption.level
				val specFloat = SpecFloat(0, level)
				val changed = composer.changedInstance(aiCaption)
				var provider = composer.rememberedValue()
				// Remembers the value lambda until the snapshot instance changes.
				if (changed || provider === Sentinel.EMPTY) {
					provider = ValueLambda(aiCaption, 28)
					composer.updateRememberedValue(provider)
				}
				ProgressIndicators.indicator(
					provider as Function0<*>,
					modifier,
					specFloat,
					colorValue,
					0,
					null,
					null,
					null,
					composer,
					0,
				)
				return Unit
			}
		}
	}
}
