/*
 * Turns each non-null location into a map marker and an accuracy circle. The first location draws
 * a custom accent-colored bitmap marker and a translucent circle. Later locations move both
 * shapes, animating short moves in scope and jumping on long ones. Running animation jobs are kept
 * in the shared Ref holders, so each new location cancels the previous animation before starting
 * another.
 */
package app.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import animation.animateCircle
import animation.animateMarker
import app.location.toLatLng
import app.location.toLocation
import app.ui.dpToPx
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tormevan.app.features.map.MapFragment

class LocationUpdateCollector(
    private val fragment: MapFragment,
    private val markerJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val circleJob: Ref.ObjectRef<Job?>
) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        // Null locations are dropped without touching the map.
        val location = value ?: return

        val mapViewModel = fragment.mapViewModel

        // An existing marker means setup has already run, so only movement is needed, and the
        // method returns early after updating both shapes.
        if (mapViewModel.locationMarker != null) {
            // Cancelling first stops two animations from driving the marker at once; after a jump
            // the holder is left null.
            markerJob.element?.cancel()
            val marker = fragment.mapViewModel.locationMarker
            markerJob.element = if (marker != null) {
                val from = marker.position
                val to = location.toLatLng()
                // Jump straight to the new position when it is more than 1 km away
                if (location.distanceTo(from.toLocation()) > 1000f) {
                    marker.position = to
                    null
                } else {
                    scope.launch { animateMarker(marker, from, to) }
                }
            } else {
                null
            }

            circleJob.element?.cancel()
            val circle = fragment.mapCircle
            circleJob.element = if (circle != null) {
                val from = circle.center
                val to = location.toLatLng()
                // This uses the same 1000 m threshold as the marker. On a jump the radius is set
                // directly to the new accuracy in metres; otherwise animateCircle receives the old
                // radius to start from.
                if (location.distanceTo(from.toLocation()) > 1000f) {
                    circle.center = to
                    circle.radius = location.accuracy.toDouble()
                    null
                } else {
                    val radius = circle.radius
                    scope.launch { animateCircle(circle, from, to, location, radius) }
                }
            } else {
                null
            }

            return
        }

        // Suspends until the settings emit a non-null value. The accent color is stored without a
        // leading '#', so for example "FF5722" becomes "#FF5722" before parsing.
        val settings = fragment.settingsRepository.settingsFlow().filterNotNull().first()
        val accentColor = Color.parseColor("#" + settings.accentColor)
        val viewModel = fragment.mapViewModel
        val mapHandle = fragment.mapHandle

        val markerOptions = MarkerOptions()
        markerOptions.position(location.toLatLng())

        // The !! throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(
            fragment.requireContext(),
            2131231395
        )!!
        drawable.setTint(accentColor)
        drawable.setAlpha(150)

        // The canvas is a square 100 dp wide. The drawable is painted across the whole canvas only
        // when a heading sensor exists; otherwise the marker shows just the glow and the dot.
        val size = 100f.dpToPx(fragment.requireContext()).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        if (fragment.locationObserver.headingSensor != null) {
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        // Example: a 300 px bitmap gives a center of 150 px and a glow radius of about 33.3 px.
        val center = canvas.width / 2f
        val radius = center / 4.5f

        Paint().apply {
            isDither = true
            isAntiAlias = true
            // The gradient fades from the accent color at the center to fully transparent at the
            // radius, and CLAMP keeps everything beyond that edge transparent.
            shader = RadialGradient(
                center,
                center,
                radius,
                accentColor,
                0x00000000,
                Shader.TileMode.CLAMP
            )
            alpha = 150
            canvas.drawCircle(center, center, radius, this)
        }

        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isDither = true
            isAntiAlias = true

            // A white disc 18 dp across is drawn first, then an accent disc 14 dp across on top of
            // it, which leaves a white ring about 2 dp wide.
            val outerRadius =
                18f.dpToPx(fragment.requireContext()).toInt() / 2f
            canvas.drawCircle(center, center, outerRadius, this)

            val innerRadius =
                14f.dpToPx(fragment.requireContext()).toInt() / 2f
            color = accentColor
            canvas.drawCircle(center, center, innerRadius, this)
        }

        // The anchor centers the bitmap on the location. Flat plus rotation turns the marker with
        // the current bearing on the map plane, and the high z-index puts it above markers with a
        // lower z-index.
        markerOptions.apply {
            icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            anchor(0.5f, 0.5f)
            zIndex(999f)
            flat(true)
            rotation(fragment.locationObserver.bearing.value)
        }

        // Storing the marker here is what sends later emissions down the move branch.
        viewModel.locationMarker = mapHandle.addMarker(markerOptions)

        val circleMap = fragment.mapHandle
        val circleOptions = CircleOptions().apply {
            center(location.toLatLng())
            // The circle radius is the location accuracy in metres; the fill uses the accent color
            // at alpha 25 of 255, with no stroke.
            radius(location.accuracy.toDouble())
            fillColor(ColorUtils.setAlphaComponent(accentColor, 25))
            strokeWidth(0f)
        }

        // The move branch reads mapCircle, and if it is null there, only the marker moves.
        fragment.mapCircle = circleMap.addCircle(circleOptions)
    }
}
