package wearui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.material3.ButtonColors;
import androidx.wear.compose.material3.ButtonDefaults;
import androidx.wear.compose.material3.ButtonKt;
import androidx.wear.compose.material3.CardKt;
import androidx.wear.compose.material3.SurfaceTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Wear Material 3 Card (s6.t_2.h) and Button with label, secondary label and icon (s6.t_2.a) as the
 * settings rows call them, and the Button with label and icon of the location dialog (s6.t_2.o) with
 * the filled tonal colours (s6.m_2.b); the arguments they leave out are the library's defaults.
 */
public final class Buttons {
    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, SurfaceTransformation transformation, Function3 content, Composer composer, int changed) {
        CardKt.Card(onClick, modifier, null, null, true, null, null, null, null, null, transformation, content, composer, 0, 0, 1020);
    }

    public static void button(Function0 onClick, Function3 secondaryLabel, Modifier modifier, Object shape, Object colors, Object border, SurfaceTransformation transformation, Function3 label, Function3 icon, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, null, null, secondaryLabel, icon, true, null, null, null, null, null, transformation, label, composer, 0, 0, 4044);
    }

    public static void chip(Function0 onClick, Modifier modifier, Function3 label, boolean enabled, Object shape, Object secondaryLabel, ButtonColors colors, Object border, SurfaceTransformation transformation, Function3 icon, Composer composer, int changed) {
        ButtonKt.Button(onClick, modifier, null, null, null, icon, true, null, colors, null, null, null, transformation, label, composer, 0, 0, 3804);
    }

    public static ButtonColors tonalColors(int variant, Composer composer, int changed) {
        return ButtonDefaults.INSTANCE.filledTonalButtonColors(composer, 0);
    }
}
