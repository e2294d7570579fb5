/*
 * Injects fields into the main activity, the map screen and the map screen's location alert child,
 * and builds 92 string keys each paired with TRUE. It holds the application component, whose
 * providers supply the map screen's and the alert's fields. It also holds the singleton component,
 * through which ViewModelComponentImpl reaches the singleton-scoped providers and the shared
 * rental and trip state. The injection methods call get() on the providers each time they run. The
 * alert's injection also needs its parent MapFragment to hand out its sharing map view model.
 */
package app.di.component;

import static java.lang.Boolean.TRUE;

import T7.S_2;

import android.app.Activity;

import ed.f_2;

import api.internal.a0_2;

import app.base.injection.ComponentMarker;

import provider.LocalizationProvider;

import tormevan.app.features.BranchObserver;
import tormevan.app.features.MainActivity;
import tormevan.app.features.map.MapFragment;
import tormevan.app.features.belmetra.BelmeTraFragment;
import v2.DataStoreHandle;
import app.rider.location.LocationManager;
import app.settings.RiderSettingsRepository;

public final class ActivityComponentImpl
        implements ad.a_2,
        ad.g_2,
        bd.h_2,
        dd.a_2,
        ComponentMarker {
    public final ApplicationComponent applicationComponent;

    public final ActivityComponentImpl self;

    /**
     * The singleton component this one was built with; ViewModelComponentImpl reads the
     * singleton-scoped providers, the rental state and the trip store through this field.
     */
    public final SingletonComponentImpl singletonComponent;

    public final Activity activity;

    public ActivityComponentImpl(
            ApplicationComponent applicationComponent,
            SingletonComponentImpl singletonComponent,
            Activity activityParam) {
        this.self = this;
        this.applicationComponent = applicationComponent;
        this.singletonComponent = singletonComponent;
        this.activity = activityParam;
    }

    /**
     * Fills MainActivity's injected field: its deep-link session observer.
     */
    public final void injectMainActivity(MainActivity mainActivity) {
        // Each call makes a new BranchObserver with its own new LocalizationProvider from the
        // provider package, so a recreated activity gets a fresh observer rather than the earlier
        // one.
        mainActivity.branchObserver = new BranchObserver(mainActivity, new LocalizationProvider());
    }

    /**
     * Fills the map screen's injected fields: the device's tracked location (the locationTracker
     * binding) and the rider settings (the syncRepository binding).
     */
    public final void injectMapFragment(MapFragment mapFragment) {
        // The provider results are cast to the field types, so a provider bound to another type
        // fails here with ClassCastException, at injection rather than at first use.
        mapFragment.locationManager = (LocationManager) applicationComponent.locationTracker.get();
        mapFragment.settingsRepository = (RiderSettingsRepository) applicationComponent.syncRepository.get();
    }

    /**
     * Fills the map's location alert's injected fields: the stored flags (the preferences store)
     * and the sharing map's location observer, which the map screen it is on follows.
     */
    public final void injectBelmeTraFragment(BelmeTraFragment fragment) {
        // Written fully qualified because the imported LocalizationProvider is the provider
        // package's class, a different type; this one wraps the DataStoreHandle returned by the
        // dataLoader provider.
        fragment.settingsSource = new preferences.LocalizationProvider((DataStoreHandle) applicationComponent.dataLoader.get());
        // The fragment must sit directly inside a MapFragment. getParentFragment returns null for
        // a fragment with no parent, which gives a NullPointerException, and any other parent type
        // gives a ClassCastException. The observer is taken from the parent's sharing map view
        // model, so the alert and the map screen hold the same observer object.
        fragment.locationObserver = ((MapFragment) fragment.getParentFragment()).getSharingMapViewModel().getLocationObserver();
    }

    /**
     * Fills a builder sized 92 with 92 distinct string keys, each paired with Boolean TRUE, then
     * wraps the builder's result in f_2. The 92 passed to S_2.p and to the builder equals the
     * number of entries below, so adding or removing a key puts them out of step unless both
     * numbers change with it.
     */
    public final f_2 createViewModelMap() {
        S_2.p(92, "expectedSize");
        a0_2 builder = new a0_2(92);
        builder.b("zf.c", TRUE);
        builder.b("Ve.r", TRUE);
        builder.b("Ue.e", TRUE);
        builder.b("Rg.b", TRUE);
        builder.b("Xe.c", TRUE);
        builder.b("Kf.C", TRUE);
        builder.b("Ag.b", TRUE);
        builder.b("yg.l", TRUE);
        builder.b("Lf.f", TRUE);
        builder.b("Rf.g", TRUE);
        builder.b("bg.f", TRUE);
        builder.b("kg.e", TRUE);
        builder.b("lg.e", TRUE);
        builder.b("Mf.j", TRUE);
        builder.b("Ye.f", TRUE);
        builder.b("Ze.h", TRUE);
        builder.b("af.f", TRUE);
        builder.b("cf.s", TRUE);
        builder.b("ef.n", TRUE);
        builder.b("ff.h", TRUE);
        builder.b("gf.h", TRUE);
        builder.b("df.i", TRUE);
        builder.b("if.I", TRUE);
        builder.b("hf.s", TRUE);
        builder.b("dg.h", TRUE);
        builder.b("Sg.e", TRUE);
        builder.b("lf.Y", TRUE);
        builder.b("qf.d", TRUE);
        builder.b("rf.f", TRUE);
        builder.b("sf.f", TRUE);
        builder.b("eg.a", TRUE);
        builder.b("jf.k", TRUE);
        builder.b("tf.h", TRUE);
        builder.b("uf.n", TRUE);
        builder.b("Tg.e", TRUE);
        builder.b("Ug.j", TRUE);
        builder.b("vf.o", TRUE);
        builder.b("Vg.c", TRUE);
        builder.b("pf.u", TRUE);
        builder.b("xf.m", TRUE);
        builder.b("Wg.d", TRUE);
        builder.b("yf.x", TRUE);
        builder.b("zg.d", TRUE);
        builder.b("Xg.d", TRUE);
        builder.b("Af.e", TRUE);
        builder.b("Bf.d", TRUE);
        builder.b("Cf.W", TRUE);
        builder.b("Df.e", TRUE);
        builder.b("Ef.G", TRUE);
        builder.b("Ff.E", TRUE);
        builder.b("Hf.j", TRUE);
        builder.b("Gf.p", TRUE);
        builder.b("wf.a", TRUE);
        builder.b("If.H", TRUE);
        builder.b("Nf.i", TRUE);
        builder.b("nf.x0", TRUE);
        builder.b("Pf.r", TRUE);
        builder.b("Of.n", TRUE);
        builder.b("pf.L", TRUE);
        builder.b("Qf.i", TRUE);
        builder.b("Sf.q", TRUE);
        builder.b("Tf.h", TRUE);
        builder.b("Qe.m", TRUE);
        builder.b("Vf.e", TRUE);
        builder.b("bf.s", TRUE);
        builder.b("Wf.x", TRUE);
        builder.b("kf.f", TRUE);
        builder.b("Xf.e", TRUE);
        builder.b("Uf.r", TRUE);
        builder.b("of.j1", TRUE);
        builder.b("Yf.e", TRUE);
        builder.b("Zf.m", TRUE);
        builder.b("fg.a", TRUE);
        builder.b("cg.s", TRUE);
        builder.b("wh.f", TRUE);
        builder.b("jg.j", TRUE);
        builder.b("mg.e", TRUE);
        builder.b("pf.N0", TRUE);
        builder.b("pf.c1", TRUE);
        builder.b("ig.l", TRUE);
        builder.b("ng.I", TRUE);
        builder.b("og.w", TRUE);
        builder.b("Jf.a", TRUE);
        builder.b("gg.a", TRUE);
        builder.b("hg.a", TRUE);
        builder.b("of.W1", TRUE);
        builder.b("pg.z", TRUE);
        builder.b("qg.h0", TRUE);
        builder.b("rg.h", TRUE);
        builder.b("sg.d", TRUE);
        builder.b("tg.d", TRUE);
        builder.b("ug.g", TRUE);
        return new f_2(builder.a());
    }
}
