/*
 * Takes a few pressure readings, averages them and saves the average with a timestamp into the
 * complication's DataStore, then detaches and triggers a refresh. The sensor manager and pressure
 * sensor are resolved lazily from the owning service on first use, and onSensorChanged unregisters
 * this listener from that same manager.
 */
package app.data

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.datastore.core.DataStore
import app.config2.ComplicationConfig
import com.lanravo.weekdayutccomp.complication.BarometerComplicationService
import app.ui2.AppUtils
import kotlinx.coroutines.runBlocking

/**
 * Runs as the pressure listener: it collects three readings, logs their average, stores the
 * average, stops listening and asks for complication updates.
 */
class BarometerHelper(
    val service: BarometerComplicationService,
    val complication: DataStore<ComplicationConfig>,
) : SensorEventListener {
    val sensorManager = lazy { service.getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    val pressureSensor = lazy { sensorManager.value.getDefaultSensor(Sensor.TYPE_PRESSURE) }

    /**
     * readingCount always equals pressures.size, since both change only together below.
     */
    var readingCount = 0
    val pressures = ArrayList<Float>()

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_PRESSURE) {
            android.util.Log.i("BarometerHelper", "Pressure sensor changed: ${event.values[0]}")
            val pressure = event.values[0] // in hPa
            pressures.add(pressure)
            readingCount++
            if (readingCount >= 3) {
                // average() gives a Double: readings 1012, 1013 and 1014 hPa yield 1013.0,
                // narrowed to Float when stored.
                val averagePressure = pressures.average()
                android.util.Log.i("BarometerHelper", "Average pressure sensor value: $averagePressure")
                // runBlocking holds the sensor callback until DataStore has written, so the update
                // request sees the new value.
                runBlocking {
                    complication.updateData {
                        it.copy(pressureUpdatedAt = System.currentTimeMillis(), pressure = averagePressure.toFloat())
                    }
                }
                sensorManager.value.unregisterListener(this)
                AppUtils.requestAllComplicationUpdates(service, BarometerComplicationService::class.java)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
