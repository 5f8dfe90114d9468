/*
 * Returns a value chosen by kind. Some kinds return Unit, others null, TRUE or a static field.
 * Kinds 13 and 14 return a new object on each call, and kind 10 returns a new s1.t_2 after calling
 * its d(). Any kind outside 0 to 14 returns a map built from CharDirectionality.g.
 */
package app.ui4;

import i1.e3_2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import t5.Checker;
import z.f1_2;
import z.t1_2;

public final class ConstantProvider implements Function0 {
    public final int kind;
    public ConstantProvider(int classId) {
        this.kind = classId;
    }
    /**
     * The Checker argument is not read. This constructor always yields kind 5, which returns Unit.
     */
    public ConstantProvider(Checker checker) {
        this.kind = 5;
    }
    @Override
    public final Object invoke() {
        // Some branches read a static field only so that its class gets initialized.
        switch(this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                e3_2 staticValue1 = t1.h_2.a;
                return null;
            case 4:
                e3_2 staticValue2 = t1.j_2.a;
                return null;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Boolean.TRUE;
            case 7:
                id.e_2 staticValue3 = bd.p0_2.a;
                return id.d_2.g;
            case 8:
                i1.d0_2 staticValue4 = w0.f0_2.a;
                return null;
            case 9:
                return w0.y0_2.b;
            case 10:
                s1.t_2 observer = new s1.t_2(new Converter(19));
                observer.d();
                return observer;
            case 11:
                return Unit.INSTANCE;
            case 12:
                 i1.d0_2 staticValue5 = androidx.compose.foundation.e_2.a;
                 return z.b0_2.a;
            case 13:
                 return new f1_2();
            case 14:
                 return new t1_2(0);
            default:
                AbstractList listOfCharDirectionality = CharDirectionality.g;
                int capacity = gc.h_2.O(gc.b_2.O0(listOfCharDirectionality, 10));
                // The capacity is never below 16. Each element is keyed by its e field. If two
                // elements share a key, the later value replaces the earlier one while the key
                // keeps its first insertion position.
                LinkedHashMap charDirMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object element : listOfCharDirectionality) {
                    charDirMap.put(((CharDirectionality) element).e, element);
                }
                return charDirMap;
        }
    }
}
