/*
 * Converts StartRideArgs to and from five named fields. b gathers values in any order into
 * nullable locals, then throws if controlFlow or vehicleId is missing or null. It then picks the
 * plain constructor or the Kotlin defaults constructor, using a bitmask that records whether
 * addonsIds appeared. f writes all five fields back in declaration order.
 */
package tormevan.app.ui.screens.startride

import R6.Y5_2
import ka.B_2
import ka.m_2
import ka.p_2
import ka.s_2
import app.core.c_2
import java.lang.reflect.Constructor

internal class StartRideArgsJsonAdapter(
    moshi: B_2
) : m_2<StartRideArgs>() {
    /**
     * The index of each name here is its branch number in b, so this list and those branches must
     * be reordered together.
     */
    private val options: c_2 = c_2.n(
        "controlFlow",
        "vehicleId",
        "title",
        "paymentMethodId",
        "addonsIds",
    )
    private val controlFlowAdapter: m_2<String> = moshi.c(String::class.java, emptySet(), "controlFlow")
    private val vehicleIdAdapter: m_2<Int> = moshi.c(Int::class.java, emptySet(), "vehicleId")
    /**
     * Also reads and writes paymentMethodId, since both fields are String?, so a change here
     * affects both.
     */
    private val titleAdapter: m_2<String?> = moshi.c(String::class.java, emptySet(), "title")
    private val addonsIdsAdapter: m_2<List<Int?>> =
        moshi.c(Y5_2.y(List::class.java, Int::class.javaObjectType), emptySet(), "addonsIds")

    @Volatile
    private var cachedConstructor: Constructor<StartRideArgs>? = null

    override fun b(reader: p_2): StartRideArgs {
        var controlFlow: String? = null
        var vehicleId: Int? = null
        var title: String? = null
        var paymentMethodId: String? = null
        var addonsIds: List<Int?>? = null

        // A set bit i means constructor parameter i takes its Kotlin default. -1 sets every bit,
        // and only addonsIds, parameter 4, has a default that can be overridden.
        var mask = -1
        reader.f()
        while (reader.m()) {
            when (reader.U(options)) {
                -1 -> {
                    reader.g0()
                    reader.s0()
                }
                0 -> {
                    // An explicit null throws here at once, while a missing key is caught only
                    // after the loop.
                    controlFlow = controlFlowAdapter.b(reader) ?: throw ma.e_2.j("controlFlow", "controlFlow", reader)
                }
                1 -> {
                    vehicleId = vehicleIdAdapter.b(reader) ?: throw ma.e_2.j("vehicleId", "vehicleId", reader)
                }
                2 -> {
                    title = titleAdapter.b(reader)
                }
                3 -> {
                    paymentMethodId = titleAdapter.b(reader)
                }
                4 -> {
                    addonsIds = addonsIdsAdapter.b(reader) ?: throw ma.e_2.j("addonsIds", "addonsIds", reader)
                    // 0xffffffef is -1 with bit 4 (value 16) cleared, which is -17, so the list
                    // just read replaces emptyList().
                    mask = 0xffffffef.toInt()
                }
            }
        }
        reader.i()
        // This is true only when addonsIds was read, so addonsIds!! holds: branch 4 sets the mask
        // only after assigning a non-null list.
        return if (mask == 0xffffffef.toInt()) {
            StartRideArgs(
                controlFlow = controlFlow ?: throw ma.e_2.e("controlFlow", "controlFlow", reader),
                vehicleId = vehicleId ?: throw ma.e_2.e("vehicleId", "vehicleId", reader),
                title = title,
                paymentMethodId = paymentMethodId,
                addonsIds = addonsIds!!,
            )
        } else {
            // Fall back to the synthetic defaults constructor so that missing optional fields keep their defaults
            val current = cachedConstructor
            val constructor = if (current == null) {
                val cls = StartRideArgs::class.java
                // The lookup needs the five declared types plus the Int mask and the trailing
                // marker type ma.e_2.c. Any change to StartRideArgs' constructor must be mirrored
                // here, or getDeclaredConstructor throws NoSuchMethodException.
                val created = cls.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    ma.e_2.c
                )
                cachedConstructor = created
                created
            } else {
                current
            }
            val instance = constructor.newInstance(
                controlFlow ?: throw ma.e_2.e("controlFlow", "controlFlow", reader),
                vehicleId ?: throw ma.e_2.e("vehicleId", "vehicleId", reader),
                title,
                paymentMethodId,
                addonsIds,
                mask,
                null
            )
            instance
        }
    }

    override fun f(writer: s_2, value_: StartRideArgs?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each field is written under its key, with title and paymentMethodId included even when
        // null.
        writer.f()
        writer.l("controlFlow")
        controlFlowAdapter.f(writer, value.controlFlow)
        writer.l("vehicleId")
        vehicleIdAdapter.f(writer, value.vehicleId)
        writer.l("title")
        titleAdapter.f(writer, value.title)
        writer.l("paymentMethodId")
        titleAdapter.f(writer, value.paymentMethodId)
        writer.l("addonsIds")
        addonsIdsAdapter.f(writer, value.addonsIds)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartRideArgs)"
}
