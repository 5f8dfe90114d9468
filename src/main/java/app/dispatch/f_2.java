/*
 * Serializable holder with one mutable TimeDependentText field, e, null until assigned.
 */
package app.dispatch;

import android.support.wearable.complications.TimeDependentText;

import java.io.Serializable;

public final class f_2 implements Serializable {
    public TimeDependentText e;

}
