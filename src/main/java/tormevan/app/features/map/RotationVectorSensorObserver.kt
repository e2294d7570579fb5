/*
 * Turns the rotation-vector sensor into a heading in degrees, published through azimuthFlow and
 * bearing. Lifecycle callbacks drive it: onCreate fetches the sensor manager and the default
 * rotation-vector sensor, onStart registers the listener, and onStop unregisters it. onCreate must
 * run first, since onStop uses the lateinit manager. Each event becomes a rotation matrix that is
 * remapped for the screen's rotation. When the device is tilted steeply or turned over, the remap
 * axes are chosen again. The azimuth is then read from the remapped matrix.
 */
package tormevan.app.features.map

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tormevan.app.features.MainActivity
import kotlin.math.PI
import kotlin.math.abs

/**
 * The activity is read on every event for the current display rotation; the context only supplies
 * the sensor service.
 */
class RotationVectorSensorObserver(
    private val context: Context,
    private val activity: MainActivity
) : DefaultLifecycleObserver {
    /**
     * Set in onCreate; onStop uses it without a check.
     */
    private lateinit var sensorManager: SensorManager
    /**
     * Null on devices without a rotation-vector sensor; then onStart registers nothing and the
     * heading stays at 0.
     */
    private var rotationSensor: Sensor? = null

    /**
     * Degrees in the range -180 to 180, since getOrientation gives azimuth in radians between -π
     * and π.
     */
    private val azimuthState = MutableStateFlow(0f)
    val azimuthFlow = azimuthState.asStateFlow()

    /** The heading sensor (null without one) and the heading, under the names the map screen reads. */
    val headingSensor: Sensor? get() = rotationSensor
    val bearing get() = azimuthFlow

    override fun onCreate(owner: LifecycleOwner) {
        sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    }

    override fun onStart(owner: LifecycleOwner) {
        rotationSensor?.let {
            // The same listener object must be passed to unregisterListener in onStop.
            sensorManager.registerListener(sensorListener,it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                // Convert the rotation-vector to a 3x3 matrix.
                val rotationMatrix = FloatArray(9)
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                // Remapping by screen rotation makes the azimuth follow the screen's top edge
                // rather than the device's natural top, e.g. ROTATION_90 uses device Y as screen x
                // and -X as screen y.
                val display = activity.windowManager.defaultDisplay.rotation
                var xAxis: Int
                var yAxis: Int
                when (display) {
                    Surface.ROTATION_0 -> {
                        xAxis = SensorManager.AXIS_X
                        yAxis = SensorManager.AXIS_Y
                    }

                    Surface.ROTATION_90 -> {
                        xAxis = SensorManager.AXIS_Y
                        yAxis = SensorManager.AXIS_MINUS_X
                    }

                    Surface.ROTATION_180 -> {
                        xAxis = SensorManager.AXIS_MINUS_X
                        yAxis = SensorManager.AXIS_MINUS_Y
                    }

                    Surface.ROTATION_270 -> {
                        xAxis = SensorManager.AXIS_MINUS_Y
                        yAxis = SensorManager.AXIS_X
                    }

                    else -> {
                        xAxis = SensorManager.AXIS_X
                        yAxis = SensorManager.AXIS_Y
                    }
                }

                val adjustedRotationMatrix = FloatArray(9)
                // This first remap only yields screen-relative pitch and roll, used below to pick
                // a tilt case.
                SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    xAxis,
                    yAxis,
                    adjustedRotationMatrix
                )
                val orientation = FloatArray(3)
                SensorManager.getOrientation(adjustedRotationMatrix, orientation)

                // Pitch below -π/4 (about -0.785 rad; e.g. -1.2 rad lands here): Z takes the place
                // of Y as the y axis, so the heading stays defined while the device is held
                // upright.
                if (orientation[1].toDouble() < -PI / 4) {
                    // Up
                    val display = activity.windowManager.defaultDisplay.rotation
                    xAxis = SensorManager.AXIS_X
                    yAxis = SensorManager.AXIS_Z
                    // ROTATION_0 has no entry and keeps the pair set just above; the same holds in
                    // the two branches below.
                    when (display) {
                        Surface.ROTATION_90 -> {
                            xAxis = SensorManager.AXIS_Z
                            yAxis = SensorManager.AXIS_MINUS_X
                        }

                        Surface.ROTATION_270 -> {
                            xAxis = SensorManager.AXIS_MINUS_Z
                            yAxis = SensorManager.AXIS_X
                        }

                        Surface.ROTATION_180 -> {
                            xAxis = SensorManager.AXIS_MINUS_X
                            yAxis = SensorManager.AXIS_MINUS_Z
                        }
                    }

                } else if (orientation[1].toDouble() > PI / 4) {
                    // Pitch above π/4: the mirror case of the branch above, with -Z as the y axis.
                    val display = activity.windowManager.defaultDisplay.rotation
                    xAxis = SensorManager.AXIS_X
                    yAxis = SensorManager.AXIS_MINUS_Z
                    // Down
                    when (display) {
                        Surface.ROTATION_90 -> {
                            xAxis = SensorManager.AXIS_MINUS_Z
                            yAxis = SensorManager.AXIS_MINUS_X
                        }

                        Surface.ROTATION_270 -> {
                            xAxis = SensorManager.AXIS_Z
                            yAxis = SensorManager.AXIS_X
                        }

                        Surface.ROTATION_180 -> {
                            xAxis = SensorManager.AXIS_MINUS_X
                            yAxis = SensorManager.AXIS_Z
                        }
                    }
                } else if (abs(orientation[2].toDouble()) > PI / 2) {
                    // Reverse
                    val display = activity.windowManager.defaultDisplay.rotation
                    // Reached only with pitch within ±π/4 and |roll| above π/2 (e.g. roll 2.5
                    // rad), i.e. the screen turned over; -Y flips the y axis.
                    xAxis = SensorManager.AXIS_X
                    yAxis = SensorManager.AXIS_MINUS_Y
                    when (display) {
                        Surface.ROTATION_90 -> {
                            xAxis = SensorManager.AXIS_MINUS_Y
                            yAxis = SensorManager.AXIS_MINUS_X
                        }

                        Surface.ROTATION_270 -> {
                            xAxis = SensorManager.AXIS_Y
                            yAxis = SensorManager.AXIS_X
                        }

                        Surface.ROTATION_180 -> {
                            xAxis = SensorManager.AXIS_MINUS_X
                            yAxis = SensorManager.AXIS_Y
                        }
                    }
                }

                // This remaps again from the raw matrix, overwriting adjustedRotationMatrix and
                // orientation in place. When no tilt case matched, the axes are still the
                // display-rotation pair, so this repeats the first remap.
                SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    xAxis,
                    yAxis,
                    adjustedRotationMatrix
                )
                SensorManager.getOrientation(adjustedRotationMatrix, orientation)
                // Convert the azimuth from radians to degrees
                val azimuth = Math.toDegrees(orientation[0].toDouble())
                // Example: an azimuth of -1.571 rad is published as about -90.0.
                azimuthState.value = azimuth.toFloat()
            }
        }

        // Accuracy changes are ignored; headings are published at any accuracy.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        // Called even when no sensor was found and nothing was registered.
        sensorManager.unregisterListener(sensorListener)
    }

    /**
     * Nothing to release here; listening already ended in onStop.
     */
    override fun onDestroy(owner: LifecycleOwner) {

    }
}
