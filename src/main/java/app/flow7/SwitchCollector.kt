package app.flow7

import capture.CaptureOutcome
import contact.Address
import errors.ErrorEnvelope
import files.FileFlow
import combine.CombinedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui4.ContentModel
import places.HistoricContent
import places.SingleChainSpec
import settings.StoredValue
import source.ValueSource
import storage.MutableStoredValue
import util.parseLocation
import kotlin.math.roundToInt

/**
 * Passes each value on to [downstream] after the transformation chosen by [caseIndex].
 */
class SwitchCollector(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * Each case casts the value to the type that case expects, so a value of the wrong type throws
     * ClassCastException; any index above 28 falls to the final branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val motion = value as Map<*, *>
                // Empty maps are dropped, so downstream sees only non-empty ones.
                if (motion.isNotEmpty()) downstream.emit(motion)
            }
            1 -> {
                // Two states rethrow their stored error into the collector instead of emitting,
                // and one state is treated as unreachable.
                val data = when (val state = value as v2.I_2) {
                    is v2.k_2 -> throw state.a
                    is v2.j_2 -> throw state.a
                    is v2.c_2 -> state.a
                    is v2.J_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
            2 -> {
                val q = value as T3.Q_2
                // static read kept for its side effects
                T3.T0_2.e
                val upstream = q.b.e as Flow<*>
                val started = app.flows.N_2(T3.P_2(q, null), upstream)
                val completed = app.flows.H_2(started, T3.o_2(q, null, 1))
                val parent = q.a
                val f = T3.T0_2(completed, parent.b, parent.c, p1.X0_2(13, q))
                downstream.emit(f)
            }
            3 -> {
                val second = (value as Pair<*, *>).second
                // A pair with a null second element is skipped rather than emitted as null.
                if (second != null) downstream.emit(second)
            }
            4 -> {
                val packed = (value as Y0.f_2).a
                // The packed value is compared with the sentinel before its dimensions are read,
                // so the sentinel maps straight to L4.f_2.c.
                val it = if (packed == Y0.f_2.c) {
                    L4.f_2.c
                } else {
                    // static read kept for its side effects
                    A4.E_2.b
                    // Both dimensions must be at least 0.5 or nothing is emitted; for example, a
                    // size of 0.4 by 20 is dropped.
                    if (Y0.f_2.e(packed) >= 0.5 && Y0.f_2.c(packed) >= 0.5) {
                        val width = Y0.f_2.e(packed)
                        val height = Y0.f_2.c(packed)
                        L4.f_2(
                            if (width.isFinite()) L4.a_2(width.roundToInt()) else L4.b_2.a,
                            if (height.isFinite()) L4.a_2(height.roundToInt()) else L4.b_2.a,
                        )
                    } else {
                        null
                    }
                }
                if (it != null) downstream.emit(it)
            }
            5 -> {
                val packed = (value as I1.a_2).a
                // static read kept for its side effects
                A4.E_2.b
                // A zero in either dimension yields null, and then nothing is emitted.
                val it = if (I1.a_2.h(packed) == 0 || I1.a_2.g(packed) == 0) null
                else L4.f_2(
                    if (I1.a_2.d(packed)) L4.a_2(I1.a_2.h(packed)) else L4.b_2.a,
                    if (I1.a_2.c(packed)) L4.a_2(I1.a_2.g(packed)) else L4.b_2.a,
                )
                if (it != null) downstream.emit(it)
            }
            // A null input is passed on as null rather than dropped, as in the cases that follow.
            6 -> downstream.emit((value as MutableStoredValue<*>?)?.value)
            // A disabled stored value emits null.
            7 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value)
            8 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value)
            9 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value)
            10 -> downstream.emit((value as ValueSource?)?.current())
            11 -> downstream.emit((value as ValueSource?)?.current())
            12 -> downstream.emit((value as ErrorEnvelope?)?.error?.message)
            13 -> {
                val envelope = value as ErrorEnvelope?
                downstream.emit(
                    if (envelope == null) null
                    else when (envelope) {
                        is ErrorEnvelope.Remembered -> CaptureOutcome.Resolved(envelope.error?.message?.parseLocation())
                        is ErrorEnvelope.Fresh -> CaptureOutcome.NotNeeded
                        is ErrorEnvelope.Bare -> CaptureOutcome.Deferred(envelope.chainSequence)
                    },
                )
            }
            14 -> downstream.emit(value as String)
            15 -> downstream.emit(Bd.s_2.c0((value as List<*>).filterIsInstance<HistoricContent>().flatMap { it.value }.filterIsInstance<FileFlow>()))
            16 -> downstream.emit((value as FileFlow?)?.filePaths ?: kotlin.jvm.internal.D_2.p0(Bd.w_2.a))
            // Cases 17, 19 and 21 differ only in the mapping applied and the last CombinedFlow
            // argument: 1, 2 and 3.
            17 -> downstream.emit((value as List<SingleChainSpec>).map { it.mappedFlow() }.let { CombinedFlow((Bd.s_2.y0(it) as Collection<Flow<*>>).toTypedArray(), 1) })
            18 -> {
                val withCache = value as Map<*, StoredValue>
                // Emits null unless every value is enabled; an empty map passes because all()
                // holds on no elements.
                downstream.emit(withCache.takeIf { it.values.all { stored -> stored.enabled } })
            }
            19 -> downstream.emit((value as List<SingleChainSpec>).map { it.mappedFlow() }.let { CombinedFlow((Bd.s_2.y0(it) as Collection<Flow<*>>).toTypedArray(), 2) })
            // Keeps only enabled entries, so the result may be empty.
            20 -> downstream.emit((value as Map<*, StoredValue>).filterValues { it.enabled })
            21 -> downstream.emit((value as List<SingleChainSpec>).map { it.extractionCallable() }.let { CombinedFlow((Bd.s_2.y0(it) as Collection<Flow<*>>).toTypedArray(), 3) })
            // A disabled value emits an empty value through orEmpty instead of null.
            22 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value.orEmpty())
            23 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value)
            24 -> downstream.emit((value as StoredValue).takeIf { it.enabled }?.value)
            25 -> {
                val a2 = value as List<Pair<Any?, StoredValue>>
                // With duplicate keys, associate keeps the last pair's value.
                val it = a2.associate { (first, second) -> first to second.value }
                val ca = it[ContentModel.CITY] as String?
                val ra = it[ContentModel.REGION] as String?
                val sa2 = it[ContentModel.STREET] as String?
                val zip = it[ContentModel.POSTAL] as String?
                val ga = it[ContentModel.COUNTRY] as String?
                val pa2 = it[ContentModel.NOTES] as String?
                downstream.emit(Address(sa2, ga, ca, ra, pa2, zip))
            }
            26 -> {
                val st = value as List<*>
                downstream.emit(Bd.s_2.i0(st))
            }
            27 -> {
                val mv = value as StoredValue
                downstream.emit(mv.enabled)
            }
            28 -> {
                val stator = value as StoredValue
                downstream.emit(stator.enabled)
            }
            else -> downstream.emit((value as StoredValue).enabled)
        }
    }
}
