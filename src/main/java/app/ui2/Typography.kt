/*
 * Holds twelve fixed text styles. Each is built once in the constructor as a copy of
 * PlaceholderTextDefaults.DefaultTextStyle with its own size, weight and two further unit values,
 * then passed through PlaceholderTextDefaults.ensureFontFamily. All fields are read-only vals set
 * in init, so an instance never changes after construction. equals, hashCode and toString each
 * walk the twelve fields in declaration order, so adding a style means updating all three as well
 * as init.
 */
package app.ui2

import font.FontWeight
import text.TextStyle
import util.LogFormatter

class Typography {

    val display1: TextStyle
    val display2: TextStyle
    val display3: TextStyle
    val title1: TextStyle
    val title2: TextStyle
    val title3: TextStyle
    val body1: TextStyle
    val body2: TextStyle
    val button: TextStyle
    val caption1: TextStyle
    val caption2: TextStyle
    val caption3: TextStyle

    init {
        // Every style starts from this same base, so anything the copies leave at its default
        // comes from it.
        val textStyle = PlaceholderTextDefaults.DefaultTextStyle
        // Medium is used for the display, title and caption styles, regular for the two body
        // styles, and semi-bold only for button.
        val fontWeightMedium = FontWeight.medium
        val fontWeightRegular = FontWeight.regular
        val fontWeightSemiBold = FontWeight.semiBold

        // The last argument marks which arguments keep their default values
        val displayStyle1Base = TextStyle.copyWith(textStyle, 0L, 40.toTextUnit(), fontWeightMedium, null, 0.5.toFractionalTextUnit(), 46.toTextUnit(), null, null, 16646009)
        // Every Base copy goes through ensureFontFamily, and only that result is assigned to a
        // field.
        val displayStyle1 = PlaceholderTextDefaults.ensureFontFamily(displayStyle1Base)

        // Within the display group the size steps down 40, 34, 30 while the third value stays 6
        // above it (46, 40, 36); display2 uses a whole-unit second value of 1 where the other two
        // use fractional ones.
        val displayStyle2Base = TextStyle.copyWith(textStyle, 0L, 34.toTextUnit(), fontWeightMedium, null, 1.toTextUnit(), 40.toTextUnit(), null, null, 16646009)
        val displayStyle2 = PlaceholderTextDefaults.ensureFontFamily(displayStyle2Base)

        val displayStyle3Base = TextStyle.copyWith(textStyle, 0L, 30.toTextUnit(), fontWeightMedium, null, 0.8.toFractionalTextUnit(), 36.toTextUnit(), null, null, 16646009)
        val displayStyle3 = PlaceholderTextDefaults.ensureFontFamily(displayStyle3Base)

        // Title sizes step 24, 20, 16 with the third value 4 above each, and all three share the
        // fractional value 0.2.
        val titleStyle1Base = TextStyle.copyWith(textStyle, 0L, 24.toTextUnit(), fontWeightMedium, null, 0.2.toFractionalTextUnit(), 28.toTextUnit(), null, null, 16646009)
        val titleStyle1 = PlaceholderTextDefaults.ensureFontFamily(titleStyle1Base)

        val titleStyle2Base = TextStyle.copyWith(textStyle, 0L, 20.toTextUnit(), fontWeightMedium, null, 0.2.toFractionalTextUnit(), 24.toTextUnit(), null, null, 16646009)
        val titleStyle2 = PlaceholderTextDefaults.ensureFontFamily(titleStyle2Base)

        val titleStyle3Base = TextStyle.copyWith(textStyle, 0L, 16.toTextUnit(), fontWeightMedium, null, 0.2.toFractionalTextUnit(), 20.toTextUnit(), null, null, 16646009)
        val titleStyle3 = PlaceholderTextDefaults.ensureFontFamily(titleStyle3Base)

        // body1 matches title3 in the values 16 and 20 but uses regular weight and 0.18, so the
        // two styles are not equal.
        val bodyStyle1Base = TextStyle.copyWith(textStyle, 0L, 16.toTextUnit(), fontWeightRegular, null, 0.18.toFractionalTextUnit(), 20.toTextUnit(), null, null, 16646009)
        val bodyStyle1 = PlaceholderTextDefaults.ensureFontFamily(bodyStyle1Base)

        val bodyStyle2Base = TextStyle.copyWith(textStyle, 0L, 14.toTextUnit(), fontWeightRegular, null, 0.2.toFractionalTextUnit(), 18.toTextUnit(), null, null, 16646009)
        val bodyStyle2 = PlaceholderTextDefaults.ensureFontFamily(bodyStyle2Base)

        // button is the only style with size 15 and the only semi-bold one.
        val buttonStyleBase = TextStyle.copyWith(textStyle, 0L, 15.toTextUnit(), fontWeightSemiBold, null, 0.38.toFractionalTextUnit(), 19.toTextUnit(), null, null, 16646009)
        val buttonStyle = PlaceholderTextDefaults.ensureFontFamily(buttonStyleBase)

        // Caption sizes step 14, 12, 10 with the third value 4 above each, all with 0.1; caption1
        // differs from body2 only in weight and that fractional value.
        val captionStyle1Base = TextStyle.copyWith(textStyle, 0L, 14.toTextUnit(), fontWeightMedium, null, 0.1.toFractionalTextUnit(), 18.toTextUnit(), null, null, 16646009)
        val captionStyle1 = PlaceholderTextDefaults.ensureFontFamily(captionStyle1Base)

        val captionStyle2Base = TextStyle.copyWith(textStyle, 0L, 12.toTextUnit(), fontWeightMedium, null, 0.1.toFractionalTextUnit(), 16.toTextUnit(), null, null, 16646009)
        val captionStyle2 = PlaceholderTextDefaults.ensureFontFamily(captionStyle2Base)

        val captionStyle3Base = TextStyle.copyWith(textStyle, 0L, 10.toTextUnit(), fontWeightMedium, null, 0.1.toFractionalTextUnit(), 14.toTextUnit(), null, null, 16646009)
        val captionStyle3 = PlaceholderTextDefaults.ensureFontFamily(captionStyle3Base)

        display1 = displayStyle1
        display2 = displayStyle2
        display3 = displayStyle3
        title1 = titleStyle1
        title2 = titleStyle2
        title3 = titleStyle3
        body1 = bodyStyle1
        body2 = bodyStyle2
        button = buttonStyle
        caption1 = captionStyle1
        caption2 = captionStyle2
        caption3 = captionStyle3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false
        return this.display1 == other.display1 &&
            this.display2 == other.display2 &&
            this.display3 == other.display3 &&
            this.title1 == other.title1 &&
            this.title2 == other.title2 &&
            this.title3 == other.title3 &&
            this.body1 == other.body1 &&
            this.body2 == other.body2 &&
            this.button == other.button &&
            this.caption1 == other.caption1 &&
            this.caption2 == other.caption2 &&
            this.caption3 == other.caption3
    }

    /**
     * The hash starts from display1 times 31 and folds display2 through caption2 in with
     * LogFormatter.mixHash, passing 31 each time; caption3's hash is added last with no further
     * multiplier.
     */
    override fun hashCode(): Int {
        var hash = display1.hashCode() * 31
        hash = LogFormatter.mixHash(hash, 31, display2)
        hash = LogFormatter.mixHash(hash, 31, display3)
        hash = LogFormatter.mixHash(hash, 31, title1)
        hash = LogFormatter.mixHash(hash, 31, title2)
        hash = LogFormatter.mixHash(hash, 31, title3)
        hash = LogFormatter.mixHash(hash, 31, body1)
        hash = LogFormatter.mixHash(hash, 31, body2)
        hash = LogFormatter.mixHash(hash, 31, button)
        hash = LogFormatter.mixHash(hash, 31, caption1)
        hash = LogFormatter.mixHash(hash, 31, caption2)
        return caption3.hashCode() + hash
    }

    override fun toString(): String {
        return "Typography(display1=$display1, display2=$display2, display3=$display3, " +
            "title1=$title1, title2=$title2, title3=$title3, body1=$body1, body2=$body2, " +
            "button=$button, caption1=$caption1, caption2=$caption2, caption3=$caption3)"
    }
}
