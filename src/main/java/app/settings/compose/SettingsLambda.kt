/*
 * Draws the small composable pieces of a settings screen from a single ComplicationConfig. These
 * pieces are on/off summary texts, a currency icon, a location icon and name, a countdown style
 * block with an example, and a moon icon. invoke takes the Composer in p2 and the changed flags in
 * p3, and caseIndex picks the piece. Each case first asks shouldExecute and otherwise calls
 * skipToGroupEnd. The summaries and the moon icon give each branch its own replace group, so when
 * a setting flips, the whole group is swapped.
 */
package app.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddLocation
import androidx.compose.material.icons.filled.EditLocation
import androidx.compose.material.icons.outlined.AttachMoney
import androidx.compose.material.icons.outlined.Euro
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import com.lanravo.weekdayutccomp.R
import app.config2.ComplicationConfig
import app.model.IconType
import layouts.Columns
import layouts.Rows
import uinode.UiNodeSetters
import ui.theme.colors.ColorPalette
import wearui.Icons.icon
import app.ui2.StringResources
import wearui.PainterResources
import wearui.Texts
import wearui.Units

/**
 * Composable content (labels, icons and summaries) for the settings screen; [caseIndex] picks which one is drawn.
 */
@OptIn(InternalComposeApi::class)
class SettingsLambda(
    @JvmField val cc: ComplicationConfig,
    @JvmField val caseIndex: Int,
) : Function3<Any, Any, Any, Any> {

    /**
     * p1 is never read, and p3 must be an Int holding the changed flags. With flags 16 the
     * composer may skip the body; with 0 or 17 the body runs.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Indices 0 to 11 have their own cases. 12, which ChipLambda passes, and any value above
        // 11 or below 0 reach the else branch.
        when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // When shouldExecute returns false, skipToGroupEnd in the else branch keeps the
                // composer's slot position in step with the group it skipped.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // worldClockAmpm picks the AM/PM on or off summary; case 6 shows the same two
                    // strings for timeAmpm.
                    if (cc.worldClockAmpm) {
                        // Each branch passes its own integer to composer.W and closes with
                        // composer.endReplaceGroup(). When copying a branch, give the copy a new integer
                        // that differs from every other branch.
                        composer.startReplaceGroup(-1228975800)
                        Texts.text(StringResources.get(R.string.time_ampm_setting_on, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1425112437)
                        Texts.text(StringResources.get(R.string.time_ampm_setting_off, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Currency icon; the euro vector is built once and cached
                    val ordinal = cc.currency.ordinal
                    val currencyIcon: ImageVector
                    // Ordinal 1 gets the euro vector. Ordinal 0 and every ordinal above 1 both use
                    // the dollar sign.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            currencyIcon = Icons.Outlined.AttachMoney
                        } else {
                            // Outlined.Euro of the icon library, built once and cached there
                            currencyIcon = Icons.Outlined.Euro
                        }
                    } else {
                        currencyIcon = Icons.Outlined.AttachMoney
                    }
                    // The content description is a fixed literal, not a string resource, and is
                    // the same for every currency; only the vector and its PALETTE_A tint are
                    // drawn.
                    icon(currencyIcon, "Counter Currency Icon", null, ColorPalette.PALETTE_A, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // worldClockLeadingZero picks between the wc leading-zero on and off
                    // summaries.
                    if (cc.worldClockLeadingZero) {
                        composer.startReplaceGroup(670944089)
                        Texts.text(StringResources.get(R.string.wc_setting_leading_zero_summary_on, composer),
                            null, Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-671087590)
                        Texts.text(StringResources.get(R.string.wc_setting_leading_zero_summary_off, composer),
                            null, Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // weekOfYear picks the week-of-year on or off summary. Both branches use
                    // Units.SUMMARY and the same flags, so they differ only in text and group key.
                    if (cc.weekOfYear) {
                        composer.startReplaceGroup(-965383163)
                        Texts.text(StringResources.get(R.string.woy_setting_on, composer), null, Units.SUMMARY, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1492884334)
                        Texts.text(StringResources.get(R.string.woy_setting_off, composer), null, Units.SUMMARY,
                            0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Row node
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54)
                    // The compound key hash goes into a remembered slot. It is pushed to the node
                    // only on insert or when it differs from the stored value, so an unchanged
                    // position costs no node update.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    // materialize resolves the plain Modifier against this composition before it
                    // is set on the node.
                    val rowModifier = composer.materialize(modifierCompanion)
                    val nodeConstructor = UiNodeSetters.constructor
                    // startReusableNode opens the row. A first composition creates a node with the
                    // shared constructor, and later passes take the existing node through useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // Updater.set writes a value to the node only on insert or when it differs
                    // from the value held in its slot. The measure policy, locals and modifier are
                    // therefore reapplied only when they change.
                    Updater<Any?>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.setLocalMap
                    Updater<Any?>(composer).set(rowLocals, setLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    Updater<Any?>(composer).set(rowModifier, setModifier)
                    // Column node inside the row
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<Any?>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<Any?>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    Updater<Any?>(composer).set(columnModifier, setModifier)
                    // The column holds three lines: the countdown_style title, the raw
                    // countdownStyle value at 12 sp in PALETTE_T, and an example of that style.
                    Texts.text(StringResources.get(R.string.countdown_style, composer), null,
                        Units.color(4294046193L), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                    Texts.text(cc.countdownStyle, null, ColorPalette.PALETTE_T, Units.sp(12), 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058)
                    // The example depends on the stored style string. SHORT_DUAL_UNIT gives the
                    // e_g_ text followed by " 5h 45m", and SHORT_SINGLE_UNIT gives it followed by
                    // " 6h". Any other value, including an empty or unknown one, falls through to
                    // " 5:45". Each branch has its own group key, so a style change replaces the
                    // group.
                    val countdownStyle = cc.countdownStyle
                    val example: String
                    if (countdownStyle == "SHORT_DUAL_UNIT") {
                        composer.startReplaceGroup(1753305012)
                        example = StringResources.get(R.string.e_g_, composer) + " 5h 45m"
                        composer.endReplaceGroup()
                    } else if (countdownStyle == "SHORT_SINGLE_UNIT") {
                        composer.startReplaceGroup(1753308272)
                        example = StringResources.get(R.string.e_g_, composer) + " 6h"
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1753310930)
                        example = StringResources.get(R.string.e_g_, composer) + " 5:45"
                        composer.endReplaceGroup()
                    }
                    // The example line uses Units.SUMMARY at 12 sp, under the raw style value.
                    Texts.text(example, null, Units.SUMMARY, Units.sp(12), 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058)
                    // The first endNode closes the column and the second closes the row. This
                    // order must mirror the two startReusableNode calls, or later nodes attach to
                    // the wrong parent.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // barometerHpa true shows the barometer_hpa summary, and false shows
                    // barometer_inHg.
                    if (cc.barometerHpa) {
                        composer.startReplaceGroup(761888391)
                        Texts.text(StringResources.get(R.string.barometer_hpa, composer), null, Units.SUMMARY, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1915080564)
                        Texts.text(StringResources.get(R.string.barometer_inHg, composer), null, Units.SUMMARY, 0L,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // These are the same on and off strings as case 0, but driven by timeAmpm and
                    // placed under separate group keys.
                    if (cc.timeAmpm) {
                        composer.startReplaceGroup(-1955642725)
                        Texts.text(StringResources.get(R.string.time_ampm_setting_on, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(214014680)
                        Texts.text(StringResources.get(R.string.time_ampm_setting_off, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // moonHemisphere selects between the two hemisphere summaries.
                    if (cc.moonHemisphere) {
                        composer.startReplaceGroup(-581982816)
                        Texts.text(StringResources.get(R.string.moon_setting_hemi_on, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1366705323)
                        Texts.text(StringResources.get(R.string.moon_setting_hemi_off, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Both branches draw persian_date_complications. Flipping persianDate still
                    // moves composition to the other group, so the text is rebuilt in a new group
                    // rather than updated in place.
                    if (cc.persianDate) {
                        composer.startReplaceGroup(1671553461)
                        Texts.text(StringResources.get(R.string.persian_date_complications, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1855041853)
                        Texts.text(StringResources.get(R.string.persian_date_complications, composer), null,
                            Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // timeLeadingZero picks the time leading-zero on or off summary, separate from
                    // the wc strings in case 2.
                    if (cc.timeLeadingZero) {
                        composer.startReplaceGroup(-55722774)
                        Texts.text(StringResources.get(R.string.time_setting_leading_zero_summary_on,
                            composer), null, Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                            131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(968039593)
                        Texts.text(StringResources.get(R.string.time_setting_leading_zero_summary_off,
                            composer), null, Units.SUMMARY, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0,
                            131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The location name is drawn as stored, at 12 sp in PALETTE_T, with no
                    // fallback; an empty locationName draws an empty text.
                    Texts.text(cc.locationName, null, ColorPalette.PALETTE_T, Units.sp(12), 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The match uses the no_location_set text of the current locale. locationName
                    // must hold exactly that text to get the add icon. A name stored in another
                    // language, or one that differs only in spacing, gets the edit icon.
                    val noLocation = cc.locationName == StringResources.get(R.string.no_location_set, composer)
                    icon(
                        if (noLocation) Icons.Filled.AddLocation else Icons.Filled.EditLocation,
                        "Refresh Icon", null, ColorPalette.PALETTE_A, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // This branch handles ChipLambda's moon style button (index 12) and every other
                // index without a case.
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Only SIMPLE gets the simple drawable, drawn with tint 0L. Every other style
                    // gets the detailed drawable, tinted with Units.UNSPECIFIED.
                    if (cc.iconType == IconType.SIMPLE) {
                        composer.startReplaceGroup(1813457868)
                        icon(PainterResources.painterResource(R.drawable.ic_settings_moon_simple, composer),
                            "Simple Moon Icon", null, 0L, composer, 48, 12)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1813464610)
                        // The detailed branch passes different flags and defaults mask (3120, 4)
                        // than the simple one (48, 12), because it sets its tint explicitly.
                        icon(PainterResources.painterResource(R.drawable.ic_settings_moon_detailed, composer),
                            "Detailed Moon Icon", null, Units.UNSPECIFIED, composer, 3120, 4)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
