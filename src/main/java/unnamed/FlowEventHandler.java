/*
 * Routes values from Kotlin flows to view models, activities, fragments, views and channels: each
 * instance pairs a kind number with one target, and emit switches on kind to cast both the value
 * and the target to the types that kind expects. Kinds 11–12 go through handleState, 13, 15, 16,
 * 25 and 28 through handleRoute, 21–22 through handleFlag, and the rest are handled inline in
 * emit. No check ties kind to target, so a wrong pairing first shows as a ClassCastException when
 * a value arrives.
 */
package unnamed;

import H0.V0_2;
import H0.g0_2;

import Hb.N0_2;
import Hb.O0_2;
import Hb.P0_2;
import Hb.Q0_2;
import Hb.R0_2;

import R6.E0_2;
import R6.W5_2;
import R6.t4_2;

import T3.s1_2;

import Ua.U_2;

import app.flow6.ItemListAction;

import android.content.Intent;
import android.content.IntentSender;
import android.os.SystemClock;

import androidx.lifecycle.w0_2;

import app.flows.I0_2;
import app.flows.K0_2;
import app.flows.d1_2;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import confirmation.PhoneConfirmationCompanion;

import fleet.FleetStatus;
import fleet.FleetStatusFilter;

import app.ui4.C0;
import app.ui4.D0_2;
import app.ui4.L1_2;
import app.ui4.Q_2;

import app.flow3.PaymentCallbacks;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowCollector;

import app.navigation2.NavigateToDestination;

import app.network.fetch.ResponseFetcher;

import app.phoneconfirmation.PhoneConfirmationViewModel;

import app.payment.ui2.n1_2;
import app.payment.ui2.p0_2;
import app.payment.ui2.q0_2;
import app.payment.ui2.w1_2;

import rb.c0_2;

import app.ride.RideViewModel;

import tormevan.app.features.BlankFragment;
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs;
import tormevan.app.data.app.RiderSettings;

import routes.RouteArguments;

import app.ride.state.ScanCodeViewModel;

import app.rider.ride.SignUpViewModel;

import app.taxi.nav.LocationSettingsResolution;
import app.taxi.nav.LocationSettingsResult;
import app.taxi.nav.TaxiMapViewModel;

// Forwards each collected value to its target; the kind selects which target and handling apply.
public final class FlowEventHandler implements FlowCollector {
    /**
     * Selects the branch in emit and in the three helpers; any value outside 0–28, including
     * negatives, falls to emit's default, which expects a SignUpViewModel target and a List value.
     */
    public final int kind;
    /**
     * Receiver of every value; its runtime type must be the one the kind's branch casts to, and it
     * is never replaced after construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here; the pairing is only exercised on the first emit.
     */
    public FlowEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Applies a qb.u_2 payment state to one of two view models: kind 11 drives a p0_2 target and
     * any other kind, only 12 from emit, a w1_2 target. Stateless singletons are tested against
     * the value with E0_2.s, while data-carrying states are matched by instanceof and unpacked.
     */
    public final Unit handleState(qb.u_2 paymentState) {
        qb.n_2 close = qb.n_2.a;
        qb.t_2 complete = qb.t_2.a;
        qb.s_2 retry = qb.s_2.a;
        qb.p_2 processing = qb.p_2.a;
        Unit unit = Unit.INSTANCE;
        qb.m_2 idle = qb.m_2.a;
        switch (this.kind) {
            case 11:
                {
                    p0_2 viewModel = (p0_2) this.target;
                    w0_2 savedState = viewModel.O;
                    // Idle writes false under the "processing" key of the saved state; qb.o_2
                    // below does the same, and the processing singleton does nothing at all for
                    // this target.
                    if (E0_2.s(paymentState, idle)) {
                        savedState.d(Boolean.FALSE, "processing");
                    } else {
                        // A qb.r_2 state is not handled for this target: it throws
                        // NotImplementedError, which leaves emit and reaches the collecting
                        // coroutine.
                        if (paymentState instanceof qb.r_2) {
                            throw new NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.");
                        }
                        if (paymentState instanceof qb.o_2) {
                            payment2.F_2 account = ((qb.o_2) paymentState).a;
                            savedState.d(Boolean.FALSE, "processing");
                        } else if (!E0_2.s(paymentState, processing)) {
                            // A qb.q_2 with a selection applies it through c0 before d0; without
                            // one only d0 runs, so d0 runs in both cases.
                            if (paymentState instanceof qb.q_2) {
                                xb.p_2 selection = ((qb.q_2) paymentState).a;
                                if (selection != null) {
                                    viewModel.c0(selection);
                                    viewModel.d0();
                                } else {
                                    viewModel.d0();
                                }
                            } else {
                                // Retry and complete push O0_2.a and P0_2.a into the m0 flow
                                // through k, close calls d0, and any other state is ignored.
                                d1_2 buttonFlow = viewModel.m0;
                                if (E0_2.s(paymentState, retry)) {
                                    buttonFlow.k(O0_2.a);
                                } else if (E0_2.s(paymentState, complete)) {
                                    buttonFlow.k(P0_2.a);
                                } else if (E0_2.s(paymentState, close)) {
                                    viewModel.d0();
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Kind 12, the w1_2 target: unlike kind 11, idle calls p0(null), and qb.r_2 is
                    // handled by building an xb.o_2 with the Link marker, applying it via c0, then
                    // calling h0 with the current g0 value and 1.
                    w1_2 paymentSheetViewModel = (w1_2) this.target;
                    if (E0_2.s(paymentState, idle)) {
                        paymentSheetViewModel.p0(null);
                    } else {
                        K0_2 stateFlow = paymentSheetViewModel.g0;
                        if (paymentState instanceof qb.r_2) {
                            paymentSheetViewModel.c0(new xb.o_2(((qb.r_2) paymentState).a, xb.m_2.Link));
                            paymentSheetViewModel.h0((xb.p_2) stateFlow.a.getValue(), 1);
                        } else if (paymentState instanceof qb.o_2) {
                            payment2.F_2 account = ((qb.o_2) paymentState).a;
                            W5_2.i(Yd.E_2.Z1(paymentSheetViewModel), null, 0, new n1_2(paymentSheetViewModel, account, null), 3);
                        } else {
                            xb.s_2 buttonState = xb.s_2.b;
                            d1_2 navigationFlow = paymentSheetViewModel.F0;
                            // G0 becomes 1 only for processing, which also stores true under
                            // "processing" in O and pushes the shared xb.s_2.b into F0; retry and
                            // complete below set G0 to 2.
                            if (E0_2.s(paymentState, processing)) {
                                paymentSheetViewModel.G0 = 1;
                                paymentSheetViewModel.O.d(Boolean.TRUE, "processing");
                                navigationFlow.k(buttonState);
                            } else if (paymentState instanceof qb.q_2) {
                                xb.p_2 paymentStatus = ((qb.q_2) paymentState).a;
                                if (paymentStatus != null) {
                                    paymentSheetViewModel.c0(paymentStatus);
                                    paymentSheetViewModel.h0((xb.p_2) stateFlow.a.getValue(), 2);
                                } else {
                                    paymentSheetViewModel.h0((xb.p_2) stateFlow.a.getValue(), 2);
                                }
                            } else if (E0_2.s(paymentState, retry)) {
                                paymentSheetViewModel.G0 = 2;
                                navigationFlow.k(new xb.r_2(null));
                            } else if (E0_2.s(paymentState, complete)) {
                                paymentSheetViewModel.G0 = 2;
                                navigationFlow.k(buttonState);
                            } else if (E0_2.s(paymentState, close)) {
                                paymentSheetViewModel.g0();
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Handles a String value for kinds 13, 15, 16 and 25; every other kind, 28 from emit, takes
     * the phone-confirmation branch. Only kind 25 can return COROUTINE_SUSPENDED, the rest return
     * Unit or throw. Kind 13 and the default call str.length(), so a null value throws
     * NullPointerException there, while kind 16 drops null.
     */
    public final Object handleRoute(String str, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        String str2 = null;
        switch (this.kind) {
            case 13:
                // An empty string puts null into the icon state: the loop rereads the flow value
                // and calls j with it and null, repeating until j returns true.
                if (str.length() == 0) {
                    I0_2 iconState = ((rb.H_2) this.target).O.d;
                    d1_2 mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = (d1_2) iconState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value, null));
                } else {
                    // A non-empty string installs, with the same reread-and-retry loop, an L1_2
                    // carrying an rb.v_2 built for this view model.
                    rb.H_2 sheetViewModel = (rb.H_2) this.target;
                    I0_2 iconState = sheetViewModel.O.d;
                    d1_2 mutableStateFlow;
                    Object value;
                    do {
                        mutableStateFlow = (d1_2) iconState;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value, new L1_2(2131231956, true, new rb.v_2(sheetViewModel, 2), 2)));
                }
                return unit;
            case 15:
                // Kind 15: str2 is computed only when both the D0_2 target and its controller
                // exist, via Wd.m_2.b0 on the c() of the controller's j state and its e value. The
                // incoming string reaches the callback r only when str2 is null or Wd.m_2.T(str2)
                // holds, and the field, controller and callback are all non-null.
                D0_2 inputField = (D0_2) this.target;
                if (inputField != null) {
                    C0 controller = inputField.c;
                    if (controller != null) {
                        String fieldValue = (String) controller.e.getValue();
                        str2 = Wd.m_2.b0(((gc.P0_2) controller.j.a.getValue()).c(), fieldValue);
                    }
                }
                if ((str2 == null || Wd.m_2.T(str2)) && inputField != null) {
                    C0 controller2 = inputField.c;
                    if (controller2 != null) {
                        Q_2 inputFieldCallback = controller2.i;
                        if (inputFieldCallback != null) {
                            inputFieldCallback.r(str);
                        }
                    }
                }
                return unit;
            case 16:
                // Kind 16 passes a non-null string to r on the Q.i of the Ab.O_2 target; nothing
                // else happens.
                if (str != null) {
                    ((Ab.O_2) this.target).Q.i.r(str);
                }
                return unit;
            case 25:
                // Kind 25: the value "loyalty" first launches navigation to "loyaltyRoute" with
                // the LOYALTY arguments; every value, loyalty or not, then goes on to F6.a_2.r
                // with the data-store handle and a FleetStatusFilter built from "" and null.
                if (E0_2.s(str, "loyalty")) {
                    ((RideViewModel) this.target).navigationHost.launchEvent(new NavigateToDestination("loyaltyRoute", R2.a_2.d0(RouteArguments.LOYALTY), null));
                }
                v2.i_2 handle = ((RideViewModel) this.target).dataStoreHolder.handle;
                Object firstValue = F6.a_2.r(handle == null ? null : handle, new FleetStatusFilter("", null), continuation);
                // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so the caller
                // gets either the suspension marker, resuming the collector later, or Unit.
                if (firstValue != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    firstValue = unit;
                }
                if (firstValue != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    firstValue = unit;
                }
                return firstValue == CoroutineSingletons.COROUTINE_SUSPENDED ? firstValue : unit;
            default:
                // Default, kind 28: only a six-character string is acted on; any other length
                // returns Unit without touching the view model.
                PhoneConfirmationViewModel phoneConfirmationViewModel = (PhoneConfirmationViewModel) this.target;
                PhoneConfirmationCompanion companion = PhoneConfirmationViewModel.companion;
                phoneConfirmationViewModel.getClass();
                if (str.length() == 6) {
                    // The code is written inside a nested R0.c_2: if the current snapshot is not
                    // an R0.c_2, or B returns null, the method throws IllegalStateException and
                    // nothing is stored.
                    R0.i_2 currentSnapshot = R0.p_2.j();
                    R0.c_2 mutableSnapshot;
                    if (currentSnapshot instanceof R0.c_2) {
                        mutableSnapshot = (R0.c_2) currentSnapshot;
                    } else {
                        mutableSnapshot = null;
                    }
                    if (mutableSnapshot != null) {
                        R0.c_2 takeNestedMutableSnapshot$default = mutableSnapshot.B(null, null);
                        if (takeNestedMutableSnapshot$default != null) {
                            try {
                                // The value returned by j goes back to R0.i_2.p in the inner
                                // finally, so that call runs even if setValue throws; v().a() runs
                                // only after the write succeeds, and c() runs on every path
                                // through the outer finally.
                                R0.i_2 makeCurrent = takeNestedMutableSnapshot$default.j();
                                try {
                                    // Wd.n_2.x0 splits the string and the resulting list is stored
                                    // through smsCodeDelegate, the third entry of the delegated
                                    // properties.
                                    List splitDigits = Wd.n_2.x0(str);
                                    KProperty property = PhoneConfirmationViewModel.$$delegatedProperties[2];
                                    phoneConfirmationViewModel.smsCodeDelegate.setValue(property, splitDigits);
                                } finally {
                                    R0.i_2.p(makeCurrent);
                                }
                                takeNestedMutableSnapshot$default.v().a();
                            } finally {
                                takeNestedMutableSnapshot$default.c();
                            }
                            // collectFlows runs only after both finally blocks, that is after c()
                            // has run on the nested snapshot.
                            phoneConfirmationViewModel.collectFlows();
                            return unit;
                        }
                    }
                    throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
                }
                return unit;
        }
    }

    /**
     * Boolean handler: kind 21, a PaymentAuthWebViewActivity target, acts only on true, while
     * every other kind, 22 from emit, acts only on false with a BlankFragment target. Both
     * branches return Unit.
     */
    public final Object handleFlag(boolean z) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 21:
                if (z) {
                    PaymentAuthWebViewActivity paymentAuthWebViewActivity = (PaymentAuthWebViewActivity) this.target;
                    int i6 = PaymentAuthWebViewActivity.f;
                    // Visibility 8 is View.GONE, so the b view of the activity's i() result stops
                    // taking space in the layout; false leaves it as is.
                    paymentAuthWebViewActivity.i().b.setVisibility(8);
                }
                return unit;
            default:
                if (!z) {
                    // On false, p is called on the fragment's t4_2.e result with a new P3.a_2
                    // built from a fixed id.
                    t4_2.e((BlankFragment) this.target).p(new P3.a_2(2131361853));
                }
                return unit;
        }
    }

    /**
     * Casts the value for the current kind and applies it to the target. COROUTINE_SUSPENDED comes
     * back only when kind 2's send or kind 25's route handling suspends; every other path returns
     * Unit or throws.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Kinds 0 and 3 share a nested switch on the same kind: for 0 the inner label matches,
            // so the g0_2 target receives the current SystemClock.elapsedRealtime() through h;
            // kind 3 reaches the inner default and passes the Unit to l on an ae.m_2 target.
            case 0:
                Unit signal = (Unit) obj;
                switch (i) {
                    case 0:
                        g0_2 longState = (g0_2) this.target;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i2 = LoyaltyComposables.DEFAULT_INDEX;
                        ((V0_2) longState).h(elapsedRealtime);
                        break;
                    default:
                        ((ae.m_2) this.target).l(signal);
                        break;
                }
                return unit;
            case 1:
                // Kind 1 accepts any Number and narrows it to float before handing it to h on the
                // target's a field.
                float floatValue = ((Number) obj).floatValue();
                ((p1.E0_2) this.target).a.h(floatValue);
                return unit;
            case 2:
                // Kind 2, also set by the producer-scope constructor: the value goes to send on an
                // ae.z_2 target, and a COROUTINE_SUSPENDED result is returned as is, so the
                // collector waits until the send completes.
                Object send = ((ae.z_2) this.target).send(obj, continuation);
                if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return send;
                }
                return unit;
            case 3:
                Unit signal2 = (Unit) obj;
                switch (i) {
                    case 0:
                        g0_2 longState2 = (g0_2) this.target;
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        int i3 = LoyaltyComposables.DEFAULT_INDEX;
                        ((V0_2) longState2).h(elapsedRealtime2);
                        break;
                    default:
                        ((ae.m_2) this.target).l(signal2);
                        break;
                }
                return unit;
            // Kinds 4 and 5 store the value unchanged: kind 4 through setValue on the target's d
            // as a T3.q_2, kind 5 through set as a T8.p_2.
            case 4:
                ((U3.d_2) this.target).d.setValue((T3.q_2) obj);
                return unit;
            case 5:
                ((T8.F_2) this.target).d.set((T8.p_2) obj);
                return unit;
            // Kinds 6, 7 and 10 pass a non-null result to g on the matching launcher activity; a
            // null result is skipped.
            case 6:
                Ja.h_2 googlePayResult = (Ja.h_2) obj;
                if (googlePayResult != null) {
                    GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) this.target;
                    int i8 = GooglePayLauncherActivity.d;
                    googlePayLauncherActivity.g(googlePayResult);
                }
                return unit;
            case 7:
                Ja.E_2 googlePayPaymentMethodResult = (Ja.E_2) obj;
                if (googlePayPaymentMethodResult != null) {
                    GooglePayPaymentMethodLauncherActivity googlePayPaymentMethodLauncherActivity = (GooglePayPaymentMethodLauncherActivity) this.target;
                    int i12 = GooglePayPaymentMethodLauncherActivity.d;
                    googlePayPaymentMethodLauncherActivity.g(googlePayPaymentMethodResult);
                }
                return unit;
            case 8:
                // Kind 8 copies the current Ua.t_2 state with the screen update through Ua.t_2.a,
                // the other arguments fixed, and rereads the value and retries j until it returns
                // true.
                U_2 screenUpdate = (U_2) obj;
                d1_2 mutableStateFlow = ((Ua.q_2) this.target).L;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, Ua.t_2.a((Ua.t_2) value, screenUpdate, false, false, null, 254))) {
                        return unit;
                    }
                }
            case 9:
                jb.f_2 bankAccountResult = (jb.f_2) obj;
                // jb.e_2 results go to the activity's logger c as (b, a, c); jb.d_2 results finish
                // the activity with result code -1, Activity.RESULT_OK, and the collected account
                // wrapped in ib.f_2 under the contract's extra_result key. Any other result does
                // nothing.
                if (bankAccountResult instanceof jb.e_2) {
                    CollectBankAccountActivity collectBankAccountActivity = (CollectBankAccountActivity) this.target;
                    jb.e_2 bankAccountSuccess = (jb.e_2) bankAccountResult;
                    ob.e_2 financialConnectionsLogger = collectBankAccountActivity.c;
                    if (financialConnectionsLogger == null) {
                        financialConnectionsLogger = null;
                    }
                    financialConnectionsLogger.a(bankAccountSuccess.b, bankAccountSuccess.a, bankAccountSuccess.c);
                } else if (bankAccountResult instanceof jb.d_2) {
                    CollectBankAccountActivity collectBankAccountActivity2 = (CollectBankAccountActivity) this.target;
                    jb.d_2 bankAccountCancel = (jb.d_2) bankAccountResult;
                    int i4 = CollectBankAccountActivity.e;
                    collectBankAccountActivity2.getClass();
                    Intent intent = new Intent();
                    ib.m_2 collectedBankAccount = bankAccountCancel.a;
                    ib.f_2 bankAccountParcel = new ib.f_2(collectedBankAccount);
                    collectBankAccountActivity2.setResult(-1, intent.putExtras(Q6.w_2.f(new Pair("com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result", bankAccountParcel))));
                    collectBankAccountActivity2.finish();
                }
                return unit;
            case 10:
                pb.d_2 paymentIntentResult = (pb.d_2) obj;
                if (paymentIntentResult != null) {
                    PaymentLauncherConfirmationActivity paymentLauncherConfirmationActivity = (PaymentLauncherConfirmationActivity) this.target;
                    int i5 = PaymentLauncherConfirmationActivity.e;
                    paymentLauncherConfirmationActivity.g(paymentIntentResult);
                }
                return unit;
            case 11:
                handleState((qb.u_2) obj);
                return unit;
            case 12:
                handleState((qb.u_2) obj);
                return unit;
            case 13:
                return handleRoute((String) obj, continuation);
            case 14:
                // Kind 14 merges the incoming rb.a_2 with the current K value field by field and
                // emits the merge into K: for a, c and d the current value wins and the incoming
                // one only fills a null, while for b the incoming selection wins. Current (x, s1,
                // null, true) and incoming (y, s2, z, false) give (x, s2, z, true); either side
                // may be null.
                rb.a_2 paymentSheetState = (rb.a_2) obj;
                c0_2 customerSheetViewModel = (c0_2) this.target;
                rb.a_2 paymentSheetState2 = (rb.a_2) customerSheetViewModel.K.getValue();
                String str = paymentSheetState2 != null ? paymentSheetState2.a : null;
                if (str == null && paymentSheetState != null) {
                    str = paymentSheetState.a;
                }
                q0_2 paymentSelection = paymentSheetState != null ? paymentSheetState.b : null;
                if (paymentSelection == null && paymentSheetState2 != null) {
                    paymentSelection = paymentSheetState2.b;
                }
                String str2 = paymentSheetState2 != null ? paymentSheetState2.c : null;
                if (str2 == null && paymentSheetState != null) {
                    str2 = paymentSheetState.c;
                }
                Boolean bool = paymentSheetState2 != null ? paymentSheetState2.d : null;
                if (bool == null && paymentSheetState != null) {
                    bool = paymentSheetState.d;
                }
                rb.a_2 paymentSheetState3 = new rb.a_2(str, paymentSelection, str2, bool);
                customerSheetViewModel.K.emit(paymentSheetState3, continuation);
                return unit;
            case 15:
                return handleRoute((String) obj, continuation);
            case 16:
                return handleRoute((String) obj, continuation);
            case 17:
                // Kind 17 takes the long a from the Xd.a_2 value and writes it into the Db.q_2
                // state of K via Db.q_2.a, rereading and retrying j until it returns true.
                long j = ((Xd.a_2) obj).a;
                d1_2 mutableStateFlow2 = ((Db.C_2) this.target).K;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.j(value2, Db.q_2.a((Db.q_2) value2, j, null, 6))) {
                        return unit;
                    }
                }
            case 18:
                // Kind 18 passes the R0_2 update to the PrimaryButton held in A0's c slot; a
                // missing holder or button drops the update.
                R0_2 buttonUpdate = (R0_2) obj;
                ub.a_2 buttonHolder = ((Hb.l_2) this.target).A0;
                if (buttonHolder != null) {
                    PrimaryButton primaryButton = (PrimaryButton) buttonHolder.c;
                    if (primaryButton != null) {
                        primaryButton.c(buttonUpdate);
                    }
                }
                return unit;
            case 19:
                xb.t_2 paymentSheetStatus = (xb.t_2) obj;
                ub.a_2 buttonHolder2 = ((PaymentSheetPrimaryButtonContainerFragment) this.target).A0;
                if (buttonHolder2 != null) {
                    PrimaryButton primaryButton2 = (PrimaryButton) buttonHolder2.c;
                    if (primaryButton2 != null) {
                        // Kind 19 maps the status to a button state: xb.r_2 gives O0_2.a, xb.s_2
                        // gives P0_2.a, xb.q_2 gives an N0_2 with its b field, null gives null,
                        // and any other subtype throws V2.N_2 before the button is touched.
                        Q0_2 buttonState = null;
                        if (paymentSheetStatus != null) {
                            if (paymentSheetStatus instanceof xb.r_2) {
                                buttonState = O0_2.a;
                            } else if (paymentSheetStatus instanceof xb.s_2) {
                                buttonState = P0_2.a;
                            } else if (paymentSheetStatus instanceof xb.q_2) {
                                buttonState = new N0_2(((xb.q_2) paymentSheetStatus).b);
                            } else {
                                throw new V2.N_2();
                            }
                        }
                        primaryButton2.b(buttonState);
                    }
                }
                return unit;
            // Kind 20 unboxes the value, so a null Boolean throws NullPointerException, and passes
            // it to setCbcEligible on the widget's card brand view.
            case 20:
                ((CardMultilineWidget) this.target).getCardBrandView$payments_core_release().setCbcEligible(((Boolean) obj).booleanValue());
                return unit;
            case 21:
                // Kinds 21 and 22 unbox the value into handleFlag, which picks the branch by kind;
                // its result is dropped since it is Unit either way.
                handleFlag((Boolean) obj);
                return unit;
            case 22:
                handleFlag((Boolean) obj);
                return unit;
            case 23:
                RiderSettings riderSettings = (RiderSettings) obj;
                // Kind 23 acts only when mandatoryUpdate is set: it launches the mandatory-update
                // dialog event with the settings' update link, then writes false to
                // updateDialogState; other settings change nothing.
                if (riderSettings.mandatoryUpdate) {
                    PaymentCallbacks paymentCallbacks = (PaymentCallbacks) this.target;
                    paymentCallbacks.navigationHost.launchEvent(R6.Q0_2.c(new MandatoryUpdateDialogArgs(riderSettings.getUpdateLink())));
                    paymentCallbacks.updateDialogState.k(Boolean.FALSE);
                }
                return unit;
            // Kind 24 writes to flashOnState, for every back-stack entry, the E0_2.s result for
            // the entry's b.i and the scan-code route pattern.
            case 24:
                P3.BackStackEntry backStackEntry = (P3.BackStackEntry) obj;
                ((ScanCodeViewModel) this.target).flashOnState.k(E0_2.s(backStackEntry.b.i, "scanCodeRoute/{argumentPlaceholder}"));
                return unit;
            case 25:
                return handleRoute((String) obj, continuation);
            case 26:
                LocationSettingsResult locationSettingsResult = (LocationSettingsResult) obj;
                // Kind 26 acts only on LocationSettingsResolution: the pending intent's sender
                // goes to a on the target launcher inside an IntentSenderRequest with no fill-in
                // intent and zero flags; other results are ignored.
                if (locationSettingsResult instanceof LocationSettingsResolution) {
                    androidx.activity.result.ActivityResultLauncher intentLauncher = (androidx.activity.result.ActivityResultLauncher) this.target;
                    IntentSender intentSender = ((LocationSettingsResolution) locationSettingsResult).pendingIntent.getIntentSender();
                    intentLauncher.a(new androidx.activity.result.IntentSenderRequest(intentSender, null, 0, 0), null);
                }
                return unit;
            case 27:
                FleetStatus fleetStatus = (FleetStatus) obj;
                TaxiMapViewModel taxiMapViewModel = (TaxiMapViewModel) this.target;
                String str3 = taxiMapViewModel.getQuery();
                // Kind 27 returns early when the map has no query or E0_2.s(query, vehicleId)
                // holds; otherwise clearError is called on the ResponseFetcher currently in
                // pickupStateFlow.
                if (str3 == null || E0_2.s(str3, fleetStatus.vehicleId)) {
                    return unit;
                }
                ((ResponseFetcher) taxiMapViewModel.pickupStateFlow.getValue()).clearError();
                return unit;
            case 28:
                return handleRoute((String) obj, continuation);
            // Every other kind casts the value to List and dispatches it in an ItemListAction with
            // 12, with null as dispatch's first argument.
            default:
                ((SignUpViewModel) this.target).dispatch(null, new ItemListAction((List) obj, 12));
                return unit;
        }
    }

    /**
     * Producer-scope form: fixes kind 2, so emit sends every value through case 2, which casts
     * this s1_2 target to ae.z_2.
     */
    public FlowEventHandler(s1_2 producerScope) {
        this.kind = 2;
        this.target = producerScope;
    }
}
