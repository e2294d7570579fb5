/*
 * Converts each value from an upstream flow into the form a downstream collector expects, with the
 * integer stage fixed at construction choosing which conversion runs. Each emit casts the value to
 * the type its stage assumes, converts it and forwards at most one result, except stage 21, which
 * forwards every element of a nested flow. A value of the wrong type for its stage throws
 * ClassCastException at the cast. Stages 2, 22 and 25 can drop a value, and any stage outside 0 to
 * 28 takes the final branch, which reads a user.
 */
package app.flow

import com.stripe.android.model.StripeIntent
import countries.FleetStatus_Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tormevan.rider.data.tutorial.ShortTutorial
import tormevan.rider.data.user.User
import tormevan.rider.database.zone.ZoneEntity
import settings.FleetStatus
import app.endride.FormStateActive
import verification.EventTask
import app.ride.RideState
import java.util.Locale

/**
 * Maps each incoming value according to [stage] and forwards the result to [downstream].
 */
class StageCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val stage: Int
) : FlowCollector<Any?>{

    /**
     * Each downstream emit is awaited before this returns, so results leave in the same order the
     * values arrived.
     */
    override suspend fun emit(value: Any?) {
        when(stage){
            0->{
                val entries = value as List<Pair<*, *>>
                // all returns true on an empty list, so an empty list emits true.
                val isValid = entries.all { entry->
                    (entry.second as jc.a_2).b
                }
                downstream.emit(isValid)
            }
            1->{
                val status=value as StripeIntent.Status?
                val ps=status?.let {
                    // The when is used as a value, so every Status constant must appear here or
                    // the code stops compiling.
                    when(it){
                        StripeIntent.Status.Succeeded->Db.p_2.Success
                        StripeIntent.Status.Canceled->Db.p_2.Failed
                        StripeIntent.Status.RequiresPaymentMethod->Db.p_2.Failed
                        StripeIntent.Status.RequiresAction->Db.p_2.Active
                        StripeIntent.Status.Processing->Db.p_2.Failed
                        StripeIntent.Status.RequiresConfirmation->Db.p_2.Failed
                        StripeIntent.Status.RequiresCapture->Db.p_2.Failed
                    }
                }?:Db.p_2.Active
                downstream.emit(ps)
            }
          2->{
              val state = value as qb.i0_2
              val selected: qb.h0_2? = Bd.s_2.d0(state.b, state.a)
              // When no selection comes back, model stays null and the let below emits nothing for
              // this value.
              val model = when(selected){
                  null->null
                  else->S6.y_2.D(selected)
              }
              model?.let {
                  downstream.emit(it)
              }
          }
          3->{
              downstream.emit(Bd.s_2.i0(value as List<*>))
          }
          4->{
              // A null at any step of the chain emits true, as does a null result from R().
              val item = value as Ya.i_2?
              downstream.emit(item?.a?.R()?:true)
          }
            5->{
                val brand = value as ab.h_2
                downstream.emit(
                    Pair(
                        gc.e0_2.f, jc.a_2(brand.a, true)
                    )
                )
            }
            6->{
                val brand = value as ab.h_2
                // Unknown gets a null carrier, and every other brand passes on its own a field.
                val carrier= when(brand){
                    ab.h_2.Unknown->{
                        null
                    }
                    else->{
                        brand.a
                    }
                }
                downstream.emit(Pair(
                    gc.e0_2.g, jc.a_2(carrier,true)
                ))
            }
            7->{
                val flag = value as jc.a_2
                // Month from a four-digit expiry, -1 when it cannot be read
                var inputDate = -1
                val raw = flag.a
                if (raw != null) {
                    val date = R6.N0_2.g(raw)
                    // Only an exactly four-character string is parsed, so a five-character one
                    // leaves -1.
                    if (date.length==4){
                        // requireNotNull throws IllegalArgumentException if the parse returns
                        // null, which ends this emit.
                        inputDate = requireNotNull(Wd.l_2.F(Wd.n_2.v0(2, date))).toInt()
                    }
                }
                val month=Wd.m_2.X(inputDate.toString(), 2)
                // The second field of the incoming flag is carried into the emitted value
                // unchanged.
                downstream.emit(Pair(gc.e0_2.j, jc.a_2(month, flag.b)))
            }
            8->{
                val flag = value as jc.a_2
                // Full year from a four-digit expiry, -1 when it cannot be read
                var inputDate = -1
                val raw = flag.a
                if (raw != null) {
                    val date = R6.N0_2.g(raw)
                    if (date.length==4){
                        // Adding 2000 turns a parsed 27 into 2027, while an unreadable expiry
                        // still emits -1 rather than 1999.
                        inputDate = requireNotNull(Wd.l_2.F(Wd.n_2.w0(2, date))).toInt() + 2000
                    }
                }
                downstream.emit(Pair(gc.e0_2.k, jc.a_2(inputDate.toString(), flag.b)))
            }
            9->{
                // Only AmericanExpress selects the first constant, and every other brand selects
                // the second.
                when(value as ab.h_2){
                    ab.h_2.AmericanExpress->{
                        downstream.emit(2132018134)
                    }else->{
                        downstream.emit(2132018137)
                    }
                }
            }
            10->{
                downstream.emit(C7.l_2.H(value as String))
            }
            11->{
                downstream.emit((value as app.ui4.N1_2).a())
            }
            12->{
                val item = value as ab.h_2
                downstream.emit(
                    app.ui4.L1_2(item.d, false, null, 10)
                )
            }
            // Runs the same conversion as stage 10.
            13->{
                downstream.emit(C7.l_2.H(value as String))
            }
            14->{
                // Runs the same conversion as stage 11.
                downstream.emit((value as app.ui4.N1_2).a())
            }
            15->{
                downstream.emit((value as Boolean).toString())
            }
            16->{
                val flows = (value as List<gc.m1_2>).map { entry ->
                    entry.b()
                }
                downstream.emit(ra.r_2(Bd.s_2.y0(flows).toTypedArray(), 9))
            }
            17->{
                downstream.emit((value as gc.P0_2).b())
            }
            18->{
                downstream.emit((value as gc.P0_2).d())
            }
            19->{
                // Runs the same conversion as stage 15: true becomes the text "true".
                downstream.emit((value as Boolean).toString())
            }
            20->{
                val email = value as String?
                downstream.emit(jc.a_2(email, true))
            }
            21->{
                // emitAll collects the inner flow to completion before returning, so later
                // upstream values wait until the inner flow ends.
                collectFrom(value as Flow<*>)
            }
            22->{
                // A null value is dropped, and any other value passes through untouched.
                if (value != null){
                    downstream.emit(value)
                }
            }
            23->{
                val selected = value as FleetStatus
                val displayCountries= Bd.o_2.g1(FleetStatus_Pair.values()).map {
                    // A Locale with an empty language and only the country code yields that
                    // country's name, written in the selected status's language.
                    val name= Locale("",it.code).getDisplayCountry(Locale(selected.language))
                    Pair(it,name)
                }
                // The sort uses natural String order on the localized name, which is
                // case-sensitive.
                downstream.emit(displayCountries.sortedWith(compareBy { it.second }))
            }
            24->{
                val shortTutorial = value as ShortTutorial
                val state = FormStateActive(shortTutorial.pages)
                downstream.emit(state)
            }
            25->{
                val text = value as String
                // Empty strings are dropped, while blank ones such as a single space still pass.
                if (text.isNotEmpty()){
                    downstream.emit(text)
                }
            }
            26->{
                downstream.emit((value as FleetStatus).label)
            }
            27->{
                val user = value as User
                // Emits true for an unverified user or a restricted one, and false only when the
                // user is verified and unrestricted.
                downstream.emit(!user.isVerified || user.isRestricted)
            }
            28->{
                val list = value as List<*>
                downstream.emit(list.filter {
                    (it as ZoneEntity).type == "ParkZone"
                })
            }
            else -> {
                val user = value as User
                // Restriction is checked first, so a user who is both restricted and unverified
                // gets EventTask. A verified, unrestricted user emits null, which is forwarded
                // rather than dropped.
                downstream.emit(
                    if (user.isRestricted) {
                        EventTask
                    } else if (!user.isVerified) {
                        // A missing verificationLevel is passed on as 0.
                        RideState(
                            user.verificationLevel ?: 0,
                            user.verificationDeadline
                        )
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * Stage 21 is the only caller shown, and it forwards each element of the given flow to the
     * same downstream collector.
     */
    suspend fun collectFrom(flow: Flow<*>){
        downstream.emitAll(flow)
    }
}
