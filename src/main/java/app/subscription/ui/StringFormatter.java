/*
 * Static helpers used by the UI and camera code. Several map small integer codes to display names
 * and back; others build strings or register new objects with a composer. Many read camera config
 * options through config.l() or through the config's own M, i and A lookups. mergeConfigs combines
 * two option sets, with the first one winning. writeFlashExif turns a flash state into EXIF tags,
 * and convertImageToBitmap turns a camera frame into a Bitmap.
 */
package app.subscription.ui;

import C.K0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureResult;
import android.util.Range;

import androidx.camera.core.ImageProcessingUtil;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StringFormatter {
    /**
     * Maps 1 to "edit" and 2 to "add"; any other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static String editModeName(int i) {
        if (i == 1) {
            return "edit";
        }
        if (i == 2) {
            return "add";
        }
        throw null;
    }

    /**
     * Same mapping as editModeName, with the same NullPointerException for unknown values.
     */
    public static String editModeLabel(int i) {
        if (i == 1) {
            return "edit";
        }
        if (i == 2) {
            return "add";
        }
        throw null;
    }

    /**
     * Builds the ef.f_2, registers it through composer.l0, and returns that same instance so the
     * caller can keep using it.
     */
    public static ef.f_2 createAndRegister(H0.f0_2 value, int i, H0.r_2 composer) {
        ef.f_2 setter = new ef.f_2(value, i);
        composer.l0(setter);
        return setter;
    }

    /**
     * Wraps flowCollector and maxResults in an Ab.M_2 and collects source through it; the return
     * value is whatever collect returns for this continuation.
     */
    public static Object collectWithTransform(kotlinx.coroutines.flow.FlowCollector flowCollector, int maxResults, kotlinx.coroutines.flow.Flow source, kotlin.coroutines.Continuation continuation) {
        return source.collect(new Ab.M_2(flowCollector, maxResults), continuation);
    }

    /**
     * The ints are appended as decimal text, so ("w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String concatPair(String prefix, int p, String infix, int q) {
        return new StringBuilder(prefix).append(p).append(infix).append(q).toString();
    }

    public static String concatTriple(String prefix, int p, String mid, int q, String suffix) {
        return new StringBuilder(prefix).append(p).append(mid).append(q).append(suffix).toString();
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatObject(String prefix, Object obj) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The result includes anything sb already held. The list is appended through its toString,
     * which gives text such as "[a, b]".
     */
    public static String appendListAndString(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Registers a fresh n0.n_2 with composer.l0 and returns it to the caller.
     */
    public static n0.n_2 registerNewHolder(H0.r_2 composer) {
        n0.n_2 holder = new n0.n_2();
        composer.l0(holder);
        return holder;
    }

    /**
     * key is boxed when passed to invoke. composer.t then receives skipping first and inserting
     * second, in that order.
     */
    public static void invokeAndSetFlags(int key, kotlin.jvm.functions.Function2 factory, H0.r_2 composer, boolean skipping, boolean inserting) {
        factory.invoke(composer, key);
        composer.t(skipping);
        composer.t(inserting);
    }

    /**
     * Returns quietly only for null; any non-null element raises ClassCastException.
     */
    public static void throwIfNotNull(kotlin.coroutines.CoroutineContext.Element coroutineElement) {
        if (coroutineElement == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * toggle.f runs before target.l, so the label is set after the toggle has been applied.
     */
    public static void applyAndSet(boolean enabled, ka.m_2 toggle, ka.s_2 target, String label) {
        toggle.f(target, enabled);
        target.l(label);
    }

    /**
     * When both are null, the shared C.k0_2.c is returned. Otherwise the builder starts from a
     * copy of second, or from an empty builder, and each option of first is written over it. So
     * for a key present in both, first's value wins, except where mergeOption combines the parts.
     */
    public static C.k0_2 mergeConfigs(C.I_2 first, C.I_2 second) {
        if (first == null && second == null) {
            return C.k0_2.c;
        }
        C.f0_2 builder = second != null ? C.f0_2.c(second) : C.f0_2.b();
        if (first != null) {
            Iterator it = first.r().iterator();
            while (it.hasNext()) {
                C.c_2 option = (C.c_2) it.next();
                mergeOption(builder, second, first, option);
            }
        }
        return C.k0_2.a(builder);
    }

    /**
     * For option C.Y_2.s0, the two N.b_2 values are combined field by field; every other option is
     * copied from source along with its priority. The s0 result also carries source's priority,
     * even when the value itself came from fallback.
     */
    public static void mergeOption(C.f0_2 builder, C.I_2 fallback, C.I_2 source, C.c_2 option) {
        if (Objects.equals(option, C.Y_2.s0)) {
            N.b_2 value = (N.b_2) source.M(option, null);
            N.b_2 fallbackValue = fallback != null ? (N.b_2) fallback.M(option, null) : null;
            C.H_2 priority = source.A(option);
            if (value != null) {
                if (fallbackValue != null) {
                    // Parts left unset in the source value are taken from the fallback value.
                    N.a_2 firstPart = value.a;
                    if (firstPart == null) {
                        firstPart = fallbackValue.a;
                    }
                    N.c_2 secondPart = value.b;
                    if (secondPart == null) {
                        secondPart = fallbackValue.b;
                    }
                    int i = value.c;
                    // A zero c counts as unset. For example, source (a1, null, 0) over fallback
                    // (a2, b2, 5) yields (a1, b2, 5).
                    if (i == 0) {
                        i = fallbackValue.c;
                    }
                    fallbackValue = new N.b_2(firstPart, secondPart, i);
                    value = fallbackValue;
                }
            } else {
                // source has no value here, so fallback's value is written, and it may be null.
                value = fallbackValue;
            }
            builder.d(option, priority, value);
        } else {
            builder.d(option, source.A(option), source.i(option));
        }
    }

    /**
     * Codes 1 to 3 map to the three names; any other code throws NullPointerException.
     */
    public static String paymentMethodScreenName(int i) {
        if (i == 1) {
            return "AddPaymentMethod";
        }
        if (i == 2) {
            return "SelectPaymentMethod";
        }
        if (i == 3) {
            return "EditPaymentMethod";
        }
        throw null;
    }

    /**
     * Unlike loginStateName, an unknown code throws NullPointerException instead of returning
     * "null".
     */
    public static String requireLoginStateName(int i) {
        if (i == 1) {
            return "LoggedIn";
        }
        if (i == 2) {
            return "NeedsVerification";
        }
        if (i == 3) {
            return "LoggedOut";
        }
        throw null;
    }

    /**
     * Unknown codes, including 0, give the text "null", not a null reference.
     */
    public static String cameraStateName(int a) {
        switch (a) {
            case 1: return "PENDING_OPEN";
            case 2: return "OPENING";
            case 3: return "OPEN";
            case 4: return "CLOSING";
            case 5: return "CLOSED";
            default: return "null";
        }
    }

    public static String errorCodeName(int a) {
        // Only code 1 gives "ERROR".
        if (a != 1) return "null";
        return "ERROR";
    }

    /**
     * writeFlashExif also uses this to name an unknown flash state in its log message.
     */
    public static String focusStateName(int a) {
        switch (a) {
            case 1: return "UNKNOWN";
            case 2: return "NONE";
            case 3: return "READY";
            case 4: return "FIRED";
            default: return "null";
        }
    }

    public static String imageFormatName(int a) {
        switch (a) {
            case 1: return "PRIV";
            case 2: return "YUV";
            case 3: return "JPEG";
            case 4: return "RAW";
            default: return "null";
        }
    }

    /**
     * Inverse of loginStateFromName for codes 1 to 3; any other code gives the text "null".
     */
    public static String loginStateName(int a) {
        switch (a) {
            case 1: return "LoggedIn";
            case 2: return "NeedsVerification";
            case 3: return "LoggedOut";
            default: return "null";
        }
    }

    /**
     * Matching is exact and case-sensitive, from "AUTO" giving 1 up to "NUMERIC" giving 4. A null
     * name throws NullPointerException, and any other name throws IllegalArgumentException with
     * the name appended to the message.
     */
    public static int compactionFromName(String name) {
        if (name != null) {
            if (name.equals("AUTO")) {
                return 1;
            }
            if (name.equals("TEXT")) {
                return 2;
            }
            if (name.equals("BYTE")) {
                return 3;
            }
            if (name.equals("NUMERIC")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * Returns 1, 2 or 3 for the names that loginStateName produces, so
     * loginStateFromName(loginStateName(n)) == n for n from 1 to 3. Null and unknown names throw
     * as in compactionFromName.
     */
    public static int loginStateFromName(String name) {
        if (name != null) {
            if (name.equals("LoggedIn")) {
                return 1;
            }
            if (name.equals("NeedsVerification")) {
                return 2;
            }
            if (name.equals("LoggedOut")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.stripe.android.paymentsheet.state.LinkState.LoginState.".concat(name));
        }
        throw new NullPointerException("Name is null");
    }

    /**
     * This helper and the other C.p0_2 helpers below delegate to the option set returned by
     * config.l().
     */
    public static boolean containsOption(C.p0_2 config, C.c_2 option) {
        return config.l().J(option);
    }

    public static void setMessageListener(C.p0_2 config, com.google.firebase.messaging.g_2 listener) {
        config.l().N(listener);
    }

    /**
     * The C.I0_2 getters that call M pass null or a fixed default for an absent option; those that
     * call i pass no default.
     */
    public static LensFacingSelector getCameraSelector(C.I0_2 cameraSurfaceConfig) {
        return (LensFacingSelector) cameraSurfaceConfig.M(C.I0_2.z0, null);
    }

    public static C.E_2 getSessionCallback(C.I0_2 cameraSurfaceConfig) {
        return (C.E_2) cameraSurfaceConfig.M(C.I0_2.x0, null);
    }

    public static CaptureResult getCaptureResult() {
        return null;
    }

    public static K0_2 getCaptureOptions(C.I0_2 cameraSurfaceConfig) {
        return (K0_2) cameraSurfaceConfig.i(C.I0_2.E0);
    }

    public static C.F_2 getStreamConfig(C.I0_2 cameraSurfaceConfig) {
        return (C.F_2) cameraSurfaceConfig.M(C.I0_2.v0, null);
    }

    public static C.z0_2 getStreamSpec(C.I0_2 cameraSurfaceConfig) {
        return (C.z0_2) cameraSurfaceConfig.M(C.I0_2.u0, null);
    }

    public static InputSetting getImageCaptureConfig(C.I0_2 cameraSurfaceConfig) {
        // Falls back to InputSetting.c when the option is absent. The getClass call throws
        // NullPointerException if the value found is null, so a caller never receives null.
        InputSetting o = (InputSetting) cameraSurfaceConfig.M(C.W_2.j0, InputSetting.c);
        o.getClass();
        return o;
    }

    public static C.H_2 getOptionPriority(C.p0_2 config, C.c_2 option) {
        return config.l().A(option);
    }

    public static Set getOptionsForKey(C.p0_2 config, C.c_2 option) {
        return config.l().Y(option);
    }

    public static C.x0_2 getCaptureCallback(C.I0_2 cameraSurfaceConfig) {
        return (C.x0_2) cameraSurfaceConfig.M(C.I0_2.w0, null);
    }

    public static int getTargetRotationRequired(C.I0_2 cameraSurfaceConfig) {
        // Uses i, so no default is supplied, whereas getTargetRotation below falls back to 0. If
        // the lookup yields null, intValue throws NullPointerException.
        return ((Integer) cameraSurfaceConfig.i(C.I0_2.y0)).intValue();
    }

    public static int getTargetRotation(C.I0_2 cameraSurfaceConfig) {
        return ((Integer) cameraSurfaceConfig.M(C.I0_2.y0, 0)).intValue();
    }

    public static Range getTargetFpsRange(C.I0_2 cameraSurfaceConfig) {
        return (Range) cameraSurfaceConfig.M(C.I0_2.B0, null);
    }

    public static boolean isStabilizationEnabled(C.I0_2 cameraSurfaceConfig) {
        // An absent option counts as disabled; the same holds for isZslEnabled.
        return ((Boolean) cameraSurfaceConfig.M(C.I0_2.D0, Boolean.FALSE)).booleanValue();
    }

    public static boolean isZslEnabled(C.I0_2 cameraSurfaceConfig) {
        return ((Boolean) cameraSurfaceConfig.M(C.I0_2.C0, Boolean.FALSE)).booleanValue();
    }

    public static Set getOptionKeys(C.p0_2 config) {
        return config.l().r();
    }

    /**
     * When both are G1.b_2, the result is a new G1.b_2 that keeps new_'s a, with a NaN from
     * new_.a() replaced by the value G1.n_2(prev, 0) supplies. When only new_ is a G1.b_2, new_ is
     * returned as is. When neither is, the result is new_.e(G1.n_2(prev, 1)), and when only prev
     * is, prev comes back unchanged.
     */
    public static G1.o_2 mergeDimension(G1.o_2 prev, G1.o_2 new_) {
        if ((new_ instanceof G1.b_2) && (prev instanceof G1.b_2)) {
            G1.b_2 newValue = (G1.b_2) new_;
            float f = new_.a();
            G1.n_2 fallback = new G1.n_2(prev, 0);
            if (Float.isNaN(f)) {
                f = ((Number) fallback.invoke()).floatValue();
            }
            return new G1.b_2(newValue.a, f);
        }
        if ((new_ instanceof G1.b_2) && !(prev instanceof G1.b_2)) {
            return new_;
        }
        // Reached only when new_ is not a G1.b_2, so this test is true exactly when prev is not
        // one either.
        if ((new_ instanceof G1.b_2) || !(prev instanceof G1.b_2)) {
            return new_.e(new G1.n_2(prev, 1));
        }
        return prev;
    }

    /**
     * Decodes the whole array, from offset 0 for data.length bytes, and the results go to
     * signUpViewModel.
     */
    public static void decodeWithCallback(D3.m_2 decodePngInputStream, byte[] data, D3.l_2 options, SignUpViewModel signUpViewModel) {
        decodePngInputStream.l(data, 0, data.length, options, signUpViewModel);
    }

    /**
     * builder.m() is read right after l returns, so the result holds only what l has passed to the
     * SignUpViewModel callback by then.
     */
    public static D3.b_2 decodeBytesSync(D3.m_2 decodePngInputStream, byte[] data, int i, int i2) {
        e8.K_2 initial = e8.N_2.b;
        e8.J_2 builder = new e8.J_2();
        decodePngInputStream.l(data, i, i2, D3.l_2.c, new SignUpViewModel(1, builder));
        return new D3.b_2(builder.m());
    }

    /**
     * A state of 1 writes nothing. Otherwise t.z_2.j(e) picks the Flash value: 1 gives 32, 2 gives
     * 0 and 3 gives 1, and anything else only logs and returns.
     */
    public static void writeFlashExif(C.s_2 cameraDevice2, F.n_2 cameraListener) {
        int e = cameraDevice2.e();
        if (e == 1) {
            return;
        }
        int i;
        int j = t.z_2.j(e);
        if (j == 1) {
            i = 32;
        } else if (j == 2) {
            i = 0;
        } else if (j == 3) {
            i = 1;
        } else {
            F.s_2.a0("ExifData", "Unknown flash state: ".concat(focusStateName(e)));
            return;
        }
        // Only a Flash value with bit 0 set, here 1, also writes LightSource "4", and that tag
        // goes in first; for example, j == 3 writes LightSource "4" and then Flash "1".
        if ((i & 1) == 1) {
            cameraListener.c("LightSource", String.valueOf(4), cameraListener.a);
        }
        cameraListener.c("Flash", String.valueOf(i), cameraListener.a);
    }

    public static Object getOptionValue(C.p0_2 config, C.c_2 option) {
        return config.l().i(option);
    }

    public static Object getOptionOrDefault(C.p0_2 config, C.c_2 option, Object obj) {
        return config.l().M(option, obj);
    }

    public static Object getOptionWithPriority(C.p0_2 config, C.c_2 option, C.H_2 priority) {
        return config.l().u(option, priority);
    }

    /**
     * Format 1 is copied into an ARGB_8888 bitmap of the same size, and format 35 goes through
     * ImageProcessingUtil.c. Format 256 is decoded from the bytes of plane 0, and any other format
     * throws IllegalArgumentException.
     */
    public static Bitmap convertImageToBitmap(ImageFrame image) {
        Bitmap bitmap;
        int format = image.getFormat();
        if (format == 1) {
            Bitmap createBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            ((Buffer) image.k()[0].b()).rewind();
            ImageProcessingUtil.f(createBitmap, image.k()[0].b(), image.k()[0].c());
            return createBitmap;
        }
        if (format != 35) {
            if (format != 256) {
                throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat() + ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported");
            }
            if (image.getFormat() != 256) {
                throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat());
            }
            ByteBuffer b = image.k()[0].b();
            int capacity = b.capacity();
            // The array is sized by capacity and filled after a rewind, so the whole of plane 0's
            // buffer goes to BitmapFactory.
            byte[] bytes = new byte[capacity];
            ((Buffer) b).rewind();
            b.get(bytes);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, null);
            // decodeByteArray returns null for data it cannot decode, and that null is turned into
            // UnsupportedOperationException here.
            if (bitmap == null) {
                throw new UnsupportedOperationException("Decode jpeg byte array failed");
            }
        } else {
            bitmap = ImageProcessingUtil.c(image);
        }
        return bitmap;
    }

    /** Guava's Strings.lenientFormat, as app.support2.UiComponentsKt's checks call it. */
    public static String format(String template, Object... args) {
        // lenientFormat fills each %s with the next argument in order and appends any leftover
        // arguments in square brackets instead of throwing.
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /** A list of entries in compiled form (entries, modifier; composer, changed bits, defaults): each entry shows as its text. */
    public static void renderItems(List entries, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        for (Object entry : entries) {
            // Entries go through String.valueOf, so a null entry shows as "null", and every entry
            // gets the same modifier.
            app.result.ResultKt.Text(String.valueOf(entry), modifier, composer, 0, 0);
        }
    }
}
