/*
 * Reads or updates one shared state holder as a zero-argument function, with kind choosing among
 * 27 bodies. Some build a value from the stored content: a LazyListBuilder, a provider or an
 * n6.e1_2 wrapper. Others return the stored value, some after a null check. Fifteen flip a stored
 * Boolean and return Unit. Kinds 24, 25 and the default only write the current Calendar or false.
 */
package app.lazylist;

import i1.d3_2;
import i1.e1_2;

import java.util.Calendar;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAccessor implements Function0
{
    /** Selects which body invoke runs. */
    public final int kind;
    /**
     * Shared by every kind; its value must have the type the chosen kind casts it to, or a
     * ClassCastException follows.
     */
    public final e1_2 state;

    public StateAccessor(e1_2 state, int i)
    {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind) {
            case 0:
            {
                Function1 function1 = (Function1) this.state.getValue();
                // The builder runs the stored function on itself while it is constructed, so the
                // returned builder already holds its intervals.
                return new LazyListBuilder(function1);
            }
            case 1:
            {
                // Reads a Function0 from the state and calls it; the provider comes from that
                // call, not from the state itself.
                h0.v_2 provider = (h0.v_2) ((Function0) this.state.getValue()).invoke();
                return provider;
            }
            case 2:
            {
                d3_2 holder = this.state;
                // Returns null when no holder is stored; a stored null value also comes back as
                // null.
                return holder != null ? (List) holder.getValue() : null;
            }
            case 3:
            {
                Boolean open = (Boolean) this.state.getValue();
                // Unboxing makes a null value throw a NullPointerException before it is returned.
                open.booleanValue();
                return open;
            }
            case 4:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                // Flips the stored Boolean, e.g. true becomes false; a null value throws a
                // NullPointerException when unboxed. Kinds 5 to 8 and 12 to 21 do the same.
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 5:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 6:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 7:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 8:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 9:
            {
                Function1 function1 = (Function1) this.state.getValue();
                return new n6.e1_2(function1);
            }
            case 10:
            {
                r2.x_2 value = (r2.x_2) this.state.getValue();
                // A null value passes the message to d0.b_2.d, and a KotlinNothingValueException
                // is thrown if that call returns; kinds 11 and 22 repeat this check.
                if (value == null) {
                    d0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 11:
            {
                r2.x_2 value = (r2.x_2) this.state.getValue();
                if (value == null) {
                    d0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 12:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 13:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 14:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 15:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 16:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 17:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 18:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 19:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 20:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 21:
            {
                e1_2 state = this.state;
                Boolean open = (Boolean) state.getValue();
                state.setValue(!open);
                return Unit.INSTANCE;
            }
            case 22:
            {
                r2.x_2 value = (r2.x_2) this.state.getValue();
                if (value == null) {
                    d0.b_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 23:
            {
                Boolean open = (Boolean) this.state.getValue();
                open.booleanValue();
                return open;
            }
            case 24:
            {
                // Stores a new Calendar set to the current time in the default time zone and
                // locale.
                this.state.setValue(Calendar.getInstance());
                return Unit.INSTANCE;
            }
            case 25:
                // Kind 25 and every kind outside 0 to 25 write false without reading the old
                // value.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
    
}
