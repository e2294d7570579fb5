/*
 * Collects camera capture options in an f0_2 store and builds capture objects from them. Both
 * constructors, with mode 1, run validateTarget, which pins the k_2.M0 option to b0_2 and gives L0
 * a unique name if it has none. a() fills in defaults, checks the executor and flash mode, and
 * returns a b0_2. b(), g() and d() expose the same options in other forms, and c() writes raw
 * CaptureRequest keys into them.
 */
package app.settings;

import A.D_2;
import A.b0_2;

import C.H0_2;
import C.I0_2;
import C.V_2;
import C.W_2;
import C.X_2;
import C.Y_2;
import C.e0_2;
import C.f0_2;
import C.k0_2;

import F.s_2;

import I.h_2;
import I.k_2;

import Q6.w_2;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class a_2 implements D_2, H0_2 {
    public int a;
    public final f0_2 b;

    public a_2(int mode) {
        this.a = mode;
        this.b = f0_2.b();
        if (mode == 1) {
            // Mode 1 sets up the options exactly like the config constructor.
            validateTarget();
        }
    }

    public a_2(f0_2 config) {
        this.a = 1;
        this.b = config;
        validateTarget();
    }

    private void validateTarget() {
        C.c_2 targetClassOption = k_2.M0;
        Object targetClassValue = null;
        try {
            targetClassValue = this.b.i(targetClassOption);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        Class targetClass = (Class) targetClassValue;
        // A target class set earlier to anything other than b0_2 is rejected; an unset option
        // reads as null and passes.
        if (targetClass != null && !targetClass.equals(b0_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }

        this.b.e(k_2.M0, b0_2.class);
        Object targetName = null;
        try {
            targetName = this.b.i(k_2.L0);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        // A name is filled in only when none is set, as "<canonical name>-<random UUID>", so a
        // name the caller chose is kept.
        if (targetName == null) {
            String generatedName = b0_2.class.getCanonicalName() + "-" + UUID.randomUUID();
            this.b.e(k_2.L0, generatedName);
        }
    }

    public final b0_2 a() {
        f0_2 config = this.b;
        Object formatValue = null;
        try {
            formatValue = config.i(V_2.e);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        Integer format = (Integer) formatValue;
        // W_2.i0 takes the V_2.e value when one is present, and 256 otherwise.
        if (format != null) {
            config.e(W_2.i0, format);
        } else {
            config.e(W_2.i0, 256);
        }
        V_2 captureConfig = new V_2(k0_2.a(config));
        X_2.f(captureConfig);
        b0_2 imageCapture = new b0_2(captureConfig);
        Object sizeValue = null;
        try {
            sizeValue = config.i(Y_2.o0);
        } catch (IllegalArgumentException e) {
            // Option not set.
        }
        Size size = (Size) sizeValue;
        if (size != null) {
            // A set size becomes a width/height ratio; for example, 1920x1080 gives Rational
            // 1920/1080.
            imageCapture.q = new Rational(size.getWidth(), size.getHeight());
        }

        Object ioExecutor = w_2.r();
        try {
            ioExecutor = config.i(h_2.K0);
        } catch (IllegalArgumentException e) {
            // Option not set, the default executor stays.
        }
        // Any executor stored in h_2.K0 replaces the default from w_2.r(); a null result fails
        // here.
        s_2.F((Executor) ioExecutor, "The IO executor can't be null");
        C.c_2 flashModeOption = V_2.c;
        if (config.a.containsKey(flashModeOption)) {
            Integer flashMode = (Integer) config.i(flashModeOption);
            // Only 0, 1 or 2 pass. A key that is present with a null value, or any other number
            // such as 3, throws after imageCapture has already been built.
            if (flashMode == null || flashMode.intValue() != 0 && flashMode.intValue() != 1 && flashMode.intValue() != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
        }

        return imageCapture;
    }

    public final b_2 b() {
        return new b_2(5, k0_2.a(this.b));
    }

    public final void c(CaptureRequest.Key key, Object value) {
        C.c_2 option = b_2.o0(key);
        this.b.e(option, value);
    }

    @Override
    public final e0_2 d() {
        return this.b;
    }

    @Override
    public final I0_2 g() {
        return new V_2(k0_2.a(this.b));
    }
}
