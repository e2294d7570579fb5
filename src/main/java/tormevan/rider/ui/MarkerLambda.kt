/*
 * Keeps two different sets of captured values in shared fields and, by mode, places a child or
 * adds a map marker. In mode 0, the child's a and b are subtracted from the two int fields. The
 * result goes through the parent's p callback with the layout direction, and the child is placed
 * at the returned value. In mode 1, up to two tinted drawables are layered into a descriptor, and
 * marker options are handed to the map handle, whose result is wrapped in an M_2.
 */
package tormevan.rider.ui

import R6.i5_2
import S6.U4_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import kotlin.jvm.internal.Lambda
import tormevan.rider.ui.J0_2
import tormevan.rider.data.taxi.Place

/**
 * Lambda that either places a child at an aligned offset (mode 0) or adds a
 * map marker for a place (mode 1).
 */
class MarkerLambda : Lambda<Any?>, (Any?) -> Any? {

    @JvmField
    val mode: Int

    /**
     * Holds a Context in mode 1 and the J0_2 parent in mode 0. helper and place also change type
     * with mode, so the casts in invoke must match the constructor used.
     */
    @JvmField
    val context: Any?

    @JvmField
    val helper: Any?

    @JvmField
    val primaryColor: Int

    @JvmField
    val secondaryColor: Int

    @JvmField
    val place: Any?

    constructor(
        context: Context,
        mapHandle: X6.g_2,
        primaryColor: Int,
        secondaryColor: Int,
        place: Place
    ) : super(1) {
        mode = 1
        this.context = context
        helper = mapHandle
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.place = place
    }

    constructor(
        parent: J0_2,
        primaryColor: Int,
        offset: m1.Z_2,
        secondaryColor: Int,
        layoutInfo: m1.M_2
    ) : super(1) {
        mode = 0
        context = parent
        this.primaryColor = primaryColor
        helper = offset
        this.secondaryColor = secondaryColor
        place = layoutInfo
    }

    /**
     * Mode 0 places the stored child at the offset computed by the parent's callback;
     * mode 1 adds a tinted marker for the place to the map.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val placementScope = p1 as m1.Y_2
                val parent = context as J0_2
                val offset = helper as m1.Z_2
                // In mode 0 the colour fields carry outer sizes: for example, primaryColor 200
                // with offset.a 50 gives 150 as the first value.
                val offsetIntSize = U4_2.i(
                    primaryColor - offset.a,
                    secondaryColor - offset.b
                )
                val size = (parent.p.invoke(I1.k_2(offsetIntSize), (place as m1.M_2).layoutDirection) as I1.i_2).a
                m1.Y_2.f(placementScope, offset, size)
                return Unit
            }

            else -> {
                val drawables = ArrayList<Drawable>()
                val context = this.context as Context

                val circle = a2.h_2.a(context.resources, 2131231396, null)
                if (circle != null) {
                    circle.setTint(primaryColor)
                    drawables.add(circle)
                }

                val foreground = a2.h_2.a(context.resources, 2131231399, null)
                if (foreground != null) {
                    foreground.setTint(secondaryColor)
                    drawables.add(foreground)
                }

                // Either drawable may fail to load. Loaded layers stack in load order, with the
                // circle below the foreground, and with none loaded the options get a null d.
                val descriptor = if (drawables.isEmpty()) {
                    null
                } else {
                    i5_2.g(kotlin.jvm.internal.k_2.x(LayerDrawable(drawables.toTypedArray())))
                }

                val map = helper as X6.g_2
                val place = this.place as Place

                val gmsMarkerOptions = Z6.k_2()
                gmsMarkerOptions.a(place.position())

                gmsMarkerOptions.e = 0.5f
                gmsMarkerOptions.f = 1.0f
                gmsMarkerOptions.d = descriptor
                gmsMarkerOptions.n = 1000f

                val marker = map.a(gmsMarkerOptions)
                return app.taxi.nav.M_2(marker, 3)
            }
        }
    }
}
