/*
 * Gathers transfer curves, transport storage and component registration behind one int. applyCurve
 * handles kinds 6 to 11, apply kind 13 or otherwise a SQLite query, and create kinds 17 to 19 with
 * a fallback; each method switches on kind on its own, so an instance is useful only for the
 * method whose cases cover its kind.
 */
package app.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.attach.AttachContext;
import app.attach.Attachment;
import app.builders.Canvas2;
import app.callback.Callback;
import app.color.TransferCurve;
import app.color.TransferCurves;
import app.components.DependencyContainer;
import app.context.TransportContexts;
import app.encoding.EncodingDefaults;
import app.factory.ComponentFactory;
import app.function.Mapper;
import app.model.Payload;
import app.priority.Priorities;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayList;

// One class serving several callbacks; kind selects the behaviour of each method.
public final class MultiFunctionComponent implements TransferCurve, Mapper, ComponentFactory, Callback, Attachment {
    public final int kind;

    public MultiFunctionComponent(int value) {
        kind = value;
    }

    @Override
    public double applyCurve(double value) {
        switch (kind) {
            case 6:
                // Works on the magnitude and restores the sign with copySign, so f(-x) equals
                // -f(x).
                double absValue = value < 0.0d ? -value : value;
                // Linear below the threshold, a power law above; this inverts case 7, e.g. 0.5
                // maps to about 0.7354, which case 7 maps back to 0.5.
                return Math.copySign(absValue >= 0.0031308049535603718d ? (Math.pow(absValue, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : absValue / 0.07739938080495357d, value);
            case 7:
                double absValue2 = value < 0.0d ? -value : value;
                // Small values scale linearly, e.g. 0.02 gives about 0.00155; larger ones use the
                // 2.4 power.
                return Math.copySign(absValue2 >= 0.04045d ? Math.pow(0.9478672985781991d * absValue2 + 0.05213270142180095d, 2.4d) : absValue2 * 0.07739938080495357d, value);
            case 8:
                float[] fArr = TransferCurves.coefficients;
                return TransferCurves.forwardCurve(TransferCurves.curveParams, value);
            case 9:
                float[] fArr2 = TransferCurves.coefficients;
                return TransferCurves.inverseCurve(TransferCurves.curveParams, value);
            case 10:
                float[] fArr3 = TransferCurves.coefficients;
                return TransferCurves.otherForwardCurve(TransferCurves.otherCurveParams, value);
            case 11:
                float[] fArr4 = TransferCurves.coefficients;
                return TransferCurves.otherInverseCurve(TransferCurves.otherCurveParams, value);
            default:
                // Kinds outside 6 to 11 leave the value unchanged.
                return value;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 13:
                Payload payload = (Payload) obj;
                EncodingDefaults.INSTANCE.getClass();
                return PayloadJson.encoder.encode(payload).getBytes(Charset.forName("UTF-8"));
            default:
                // Joining on events keeps only contexts with at least one stored event, and
                // DISTINCT with _id lists each such context once even when it has many events.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        Canvas2 builder = TransportContexts.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // Column 0 only makes rows distinct; fields are read from columns 1 to 3.
                        builder.priority = Priorities.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // A NULL extras column stays null; otherwise the text is Base64-decoded
                        // with default flags.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    // No matching rows yield an empty list, not null.
                    return arrayList;
                } finally {
                    // Closes the cursor even when building a context throws.
                    rawQuery.close();
                }
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        switch (kind) {
            case 17:
                return TransportRegistrar.c(container);
            case 18:
                return TransportRegistrar.b(container);
            case 19:
                return TransportRegistrar.a(container);
            // Every kind other than 17, 18 or 19 goes to the installations registrar.
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void onAttach(AttachContext context) {
    }
}
