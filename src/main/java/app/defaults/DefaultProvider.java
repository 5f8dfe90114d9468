/*
 * Supplies default values for many different keys through one Function0 class. Each instance
 * carries an integer kind, and invoke switches on it to return one of several things: a constant,
 * a fresh object, a shared singleton, a reflective lookup or an exception. Several branches first
 * read a static key field from another class and then return a fixed value, so that class is
 * initialised before the default is used. Branches 2, 7 and 22 never return a value; each ends in
 * an exception. Kinds outside 0 to 28 all fall to the default branch.
 */
package app.defaults;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import app.callbacks.Seeker;

import app.callbacks2.CallbackLocal;

import app.dispatch.ColorSet;
import app.dispatch.DefaultValues;
import app.dispatch.FlagLocal;
import app.dispatch.OptionLocal;
import app.dispatch.StateHolder;
import app.dispatch.SwitchLocal;

import app.enabler.ComponentEnabler;

import app.internal.dispatch.DispatchOwnerLocal;
import app.internal.dispatch.WorkSpecRecord;

import app.lifecycle.ModelEntry;

import app.owner.OwnerLocal;

import app.runtime.LocalKey;
import app.runtime.RuntimeChecks;
import app.runtime.StaticLocalKey;

import app.slider.ItemIndex;
import app.slider.LocalReduceMotion;

import app.sqlite.SqliteReflection;

import app.theme.SchemeTokens;
import app.theme.ThemeDefaults;

import app.units.IntUnit;
import app.units.LongUnit;

import app.work.query.QueryState;

import java.lang.reflect.Method;
import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class DefaultProvider implements Function0 {
    /**
     * Set at construction and never changed, so every invoke on one instance takes the same
     * branch.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores its first argument; only kind is stored.
     */
    public DefaultProvider(Object unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only case 18 writes this; every other branch returns directly.
        Object result = null;
        switch (this.kind) {
            case 0:
                // Boxed as a Long zero, not an Integer, so callers casting the result to Long
                // succeed.
                return 0L;
            case 1: {
                // reading the field makes sure its holder class is initialised
                float unused = Seeker.value;
                return Boolean.TRUE;
            }
            case 2:
                // Throwing here turns any read of this default into a hard failure, so a value
                // must be provided before use. Case 7 does the same for its own key.
                throw new IllegalStateException(
                        "CompositionLocal LocalSavedStateRegistryOwner not present");
            case 3:
                // A fresh random UUID string is made on each call.
                return UUID.randomUUID().toString();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // Like case 1, the key is read only so its class is initialised, and the default
                // itself is null. Cases 6, 20 and 23 follow the same pattern.
                LocalKey unused = DispatchOwnerLocal.key;
                return null;
            }
            case 6: {
                LocalKey unused = WorkSpecRecord.key;
                return null;
            }
            case 7:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                return new compose.layout.Seeker();
            case 9:
                long colorSlot1 = SchemeTokens.colorSlot1;
                long colorSlot2 = SchemeTokens.colorSlot2;
                long colorSlot3 = SchemeTokens.colorSlot3;
                long colorSlot4 = SchemeTokens.colorSlot4;
                long colorSlot5 = SchemeTokens.colorSlot5;
                long colorSlot6 = SchemeTokens.colorSlot6;
                long colorSlot7 = SchemeTokens.colorSlot7;
                long colorSlot8 = SchemeTokens.colorSlot8;
                long colorSlot9 = SchemeTokens.colorSlot9;
                long colorSlot10 = SchemeTokens.colorSlot10;
                long colorSlot11 = SchemeTokens.colorSlot11;
                long colorSlot12 = SchemeTokens.colorSlot12;
                long colorSlot13 = SchemeTokens.colorSlot13;
                long colorSlot14 = SchemeTokens.colorSlot14;
                long colorSlot15 = SchemeTokens.colorSlot15;
                long colorSlot16 = SchemeTokens.colorSlot16;
                long colorSlot17 = SchemeTokens.colorSlot17;
                long colorSlot18 = SchemeTokens.colorSlot18;
                long colorSlot19 = SchemeTokens.colorSlot19;
                long colorSlot21 = SchemeTokens.colorSlot21;
                long colorSlot22 = SchemeTokens.colorSlot22;
                long colorSlot23 = SchemeTokens.colorSlot23;
                long colorSlot24 = SchemeTokens.colorSlot24;
                long colorSlot25 = SchemeTokens.colorSlot25;
                long colorSlot26 = SchemeTokens.colorSlot26;
                long colorSlot27 = SchemeTokens.colorSlot27;
                long colorSlot28 = SchemeTokens.colorSlot28;
                long colorSlot29 = SchemeTokens.colorSlot29;
                long colorSlot30 = SchemeTokens.colorSlot30;
                long colorSlot32 = SchemeTokens.colorSlot32;
                long colorSlot33 = SchemeTokens.colorSlot33;
                long colorSlot34 = SchemeTokens.colorSlot34;
                long colorSlot35 = SchemeTokens.colorSlot35;
                long colorSlot36 = SchemeTokens.colorSlot36;
                long colorSlot31 = SchemeTokens.colorSlot31;
                // A new ColorSet is built on each call from 48 long arguments, all read from
                // SchemeTokens static fields.
                return new ColorSet(colorSlot1, colorSlot2, colorSlot3, colorSlot4,
                        colorSlot5, colorSlot6, colorSlot7, colorSlot8,
                        colorSlot9, colorSlot10, colorSlot11, colorSlot12,
                        colorSlot13, colorSlot14, colorSlot15, colorSlot16,
                        colorSlot17, colorSlot18, colorSlot19, colorSlot1,
                        colorSlot21, colorSlot22, colorSlot23, colorSlot24,
                        colorSlot25, colorSlot26, colorSlot27, colorSlot28,
                        colorSlot29, colorSlot30, colorSlot31, colorSlot32,
                        colorSlot33, colorSlot34, colorSlot35, colorSlot36,
                        SchemeTokens.colorSlot37, SchemeTokens.colorSlot38, SchemeTokens.colorSlot39, SchemeTokens.colorSlot40,
                        SchemeTokens.colorSlot41, SchemeTokens.colorSlot42, SchemeTokens.colorSlot43, SchemeTokens.colorSlot44,
                        SchemeTokens.colorSlot45, SchemeTokens.colorSlot46, SchemeTokens.colorSlot47, SchemeTokens.colorSlot48);
            case 10: {
                StaticLocalKey unused = FlagLocal.key;
                // Cases 10, 11 and 26 read their key the same way and return true; case 13 returns
                // false.
                return Boolean.TRUE;
            }
            case 11: {
                ComponentEnabler unused = SwitchLocal.key;
                return Boolean.TRUE;
            }
            case 12:
                // A new IntUnit wrapping 48 is made per call; cases 24 and 25 likewise make a new
                // LongUnit of zero each time.
                return new IntUnit(48);
            case 13: {
                StaticLocalKey unused = OptionLocal.key;
                return Boolean.FALSE;
            }
            case 14:
                // Cases 14 and 15 hand out the same shared instance on every call, unlike case 16,
                // which makes a new StateHolder each time.
                return DefaultValues.instance;
            case 15:
                return ThemeDefaults.instance;
            case 16:
                return new StateHolder();
            case 17:
                Method method = null;
                try {
                    // Looks up getThreadSession by reflection and makes it accessible. Any
                    // Throwable from either step is swallowed and the branch returns null, so
                    // callers must allow for a missing method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 18:
                try {
                    // Takes the method from the lazily computed
                    // SqliteReflection.threadSessionMethod and looks up a four-argument
                    // beginTransaction on that method's declared return type.
                    Method method2 = (Method) ((Lazy) SqliteReflection.threadSessionMethod).getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            Class<?> cls = Integer.TYPE;
                            Class<?> cls2 = SQLiteTransactionListener.class;
                            Class<?> cls3 = Integer.TYPE;
                            Class<?> cls4 = CancellationSignal.class;
                            // The parameter types must match exactly (int,
                            // SQLiteTransactionListener, int, CancellationSignal), or
                            // getDeclaredMethod throws and the catch below returns null.
                            result = returnType.getDeclaredMethod("beginTransaction", new Class[]{cls, cls2, cls3, cls4});
                        }
                    }
                    // Null here means the lazy value or its return type was null; otherwise the
                    // found method is returned.
                    return result;
                } catch (Throwable unused2) {
                    return null;
                }
            case 19:
                Random.e.getClass();
                // 65536 plus the bound 2147418112 equals 2147483648, one past Integer.MAX_VALUE.
                // So a value from 0 up to but not including the bound gives a sum from 65536 to
                // 2147483647.
                return Random.f.c(2147418112) + 65536;
            case 20: {
                LocalKey unused = OwnerLocal.key;
                return null;
            }
            case 21:
                return new QueryState(0);
            case 22:
                RuntimeChecks.fail("Unexpected call to default provider");
                // The throw keeps this branch from returning even if RuntimeChecks.fail comes back
                // normally.
                throw new KotlinNothingValueException();
            case 23: {
                StaticLocalKey unused = CallbackLocal.key;
                return null;
            }
            case 24:
                return new LongUnit(0L);
            case 25:
                return new LongUnit(0L);
            case 26: {
                LocalKey unused = LocalReduceMotion.key;
                return Boolean.TRUE;
            }
            case 27:
                // Picks ItemIndex(1) on API level 34 or higher and ItemIndex(0) below it; for
                // example, a device on API 33 gets index 0.
                return Build.VERSION.SDK_INT >= 34 ? new ItemIndex(1) : new ItemIndex(0);
            case 28:
                return Float.valueOf(1.0f);
            default:
                // Any kind outside 0 to 28, negative ones included, gets a new ModelEntry.
                return new ModelEntry();
        }
    }

}
