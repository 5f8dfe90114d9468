// Stand-in for Google Play services' fused location provider, which cannot run under Robolectric: a
// Robolectric shadow of LocationServices, registered in src/test/resources/robolectric.properties (so for
// the tests and start.sh alike). The app keeps its own call (LocationServices.getFusedLocationProviderClient
// in app.di.AppModule); the client it gets answers getCurrentLocation from the watch's LocationManager:
// the last known fix of the GPS provider, else of the network provider, else none (null). A test gives the
// fix through Robolectric's ShadowLocationManager.simulateLocation, start.sh through -Dstart.location=lat,lon.
// The client's other members are not called by the app and throw.
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (client, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentLocation":
                            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(fix != null ? fix : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
                        case "hashCode":
                            return System.identityHashCode(client);
                        case "equals":
                            return client == args[0];
                        case "toString":
                            return "fused location stand-in";
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
