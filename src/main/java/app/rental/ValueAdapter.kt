/*
 * Adapts one untyped callback into a typed one: the integer kind picks how the incoming value is
 * cast or unpacked before it reaches target.
 */
package app.rental

import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import app.events.SelectionChanged
import tormevan.app.data.rent.RentVehicleModel

class ValueAdapter(
    private val target: (Any?) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            // These kinds unwrap the packed Long and hand it to accept.
            0, 2, 3, 4, 5, 6, 7, 16 -> accept((o as I1.k_2).a)
            1, 12, 13, 14 -> invoke((o as Number).toInt())
            8, 9 -> target(o as String)
            10 -> target((o as RentVehicleModel).id)
            11 -> {
                // A missing intent or missing extra falls back to the default marker, which is
                // then skipped, so target is not called.
                val d: nc.j_2 = (o as ActivityResult).data
                    ?.let { it.getParcelableExtra<nc.j_2?>("extra_activity_result") }
                    ?: nc.g_2.a
                if (d != nc.g_2.a) {
                    when (d) {
                        is nc.h_2 -> {

                        }

                        is nc.i_2 -> target(d.a)
                        else -> {}
                    }
                }
            }

            15, 17 -> target(SelectionChanged(o as Int?))
            else -> {
                // Any unlisted kind expects a View and forwards it only when it is a WebView;
                // other views are dropped.
                val view = o as View
                if (view is WebView) target(view)
            }
        }
    }

    // Packed values: kinds 2-4 pass the wrapper on, the others pass its low 32 bits.
    fun accept(packed: Long) {
        when (kind) {
            2, 3, 4 -> target(I1.k_2(packed))
            else    -> target((packed and 0xffffffffL).toInt())
        }
    }

    fun invoke(value: Int) {
        target(value)
    }
}
