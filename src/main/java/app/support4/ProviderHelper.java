/*
 * Gathers unrelated static helpers. Many append text or an OID to a StringBuilder, register the
 * result on a ConfigurableProvider, and often return a fresh builder for the next name. Others
 * read octets from ASN.1 sequences, map total-price status codes 1 to 3 to text in several
 * spellings, and hand a group built from p0 types to a scope.
 */
package app.support4;

import android.os.Parcel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.util.Arrays;

import ui.FloatRangeState;

public abstract class ProviderHelper {

    /**
     * Registers the builder's whole accumulated text under key, not just value, and leaves that
     * text in the builder.
     */
    public static void appendAndRegister(StringBuilder sb, String value, ConfigurableProvider provider, String key) {
        sb.append(value);
        provider.addAlgorithm(key, sb.toString());
    }

    /**
     * The OID is appended in its dotted form, so a builder holding "Alg." and OID 1.2.3 registers
     * value under "Alg.1.2.3". The returned builder already holds prefix for the next name.
     */
    public static StringBuilder appendOidRegisterAndStart(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value, String prefix) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder().append(prefix);
    }

    /**
     * Registration happens first; the returned concatenation does not depend on the provider.
     */
    public static String registerAndConcat(ConfigurableProvider provider, String key, String value, String first, String second) {
        provider.addAlgorithm(key, value);
        return first + second;
    }

    public static StringBuilder appendRegisterAndStart(StringBuilder sb, String value, ConfigurableProvider provider, String key, String prefix) {
        sb.append(value);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder().append(prefix);
    }

    public static String concatWithOidAndSuffix(String input, ASN1ObjectIdentifier oid, String suffix) {
        StringBuilder sb = new StringBuilder(input).append(oid);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Works like appendOidRegisterAndStart, except that the returned builder starts from input.
     */
    public static StringBuilder appendOidRegisterAndWrap(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value, String input) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder(input);
    }

    /**
     * Throws ClassCastException for any non-null argument and returns quietly for null.
     */
    public static void requireNull(Serializable object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Uses the three-argument addAlgorithm to bind the accumulated name to both key and oid, then
     * returns an empty builder.
     */
    public static StringBuilder appendAndRegisterWithOid(StringBuilder sb, String value, ConfigurableProvider provider, String key, ASN1ObjectIdentifier oid) {
        sb.append(value);
        provider.addAlgorithm(key, oid, sb.toString());
        return new StringBuilder();
    }


    public static void appendPairAndRegister(StringBuilder sb, String first, String second, ConfigurableProvider provider, String key) {
        sb.append(first);
        sb.append(second);
        provider.addAlgorithm(key, sb.toString());
    }

    public static String concatWithOid(String prefix, ASN1ObjectIdentifier oid) {
        return new StringBuilder(prefix).append(oid).toString();
    }

    public static StringBuilder registerAndStartBuilder(ConfigurableProvider provider, String key, String value, String prefix) {
        provider.addAlgorithm(key, value);
        return new StringBuilder(prefix);
    }

    /**
     * Unlike getOctetsCopy, returns the octets just as getOctets gives them, with no clone.
     */
    public static byte[] getOctets2(ASN1Sequence sequence, int index) {
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    public static StringBuilder appendTwiceAndRegister(StringBuilder sb, String first, String second, ConfigurableProvider provider, String key) {
        sb.append(first);
        sb.append(second);
        provider.addAlgorithm(key, sb.toString());
        return new StringBuilder();
    }

    /**
     * Bit 0 of flags drops the tag. With flags 1, no key lambda is built and the group's key part
     * is null, while a non-null tag otherwise gets a key lambda marked 1. The group goes to
     * impl.a.a with 1. A scope that is not a p0.i_2 fails with ClassCastException.
     */
    public static void startRequest(p0.A_2 scope, Integer tag, Nd.f_2 content, int flags) {
        boolean apply = (flags & 1) != 0;
        if (apply) {
            tag = null;
        }
        p0.i_2 impl = (p0.i_2) scope;

        i0.i_2 keyLambda = tag != null ? new i0.i_2(1, tag) : null;
        i0.i_2 typeLambda = new i0.i_2(2, null);
        p0.h_2 wrapper = new p0.h_2(0, content);
        P0.b_2 lambda = new P0.b_2(wrapper, true, -1010194746);
        p0.g_2 group = new p0.g_2(keyLambda, typeLambda, lambda);

        impl.a.a(1, group);
    }

    /**
     * Supplies null and the shared p0.w_2.n as defaults. The scope must be a p0.i_2.
     */
    public static void startWithDefaults(p0.A_2 scope, int count, P0.b_2 lambda) {
        p0.w_2 defaultType = p0.w_2.n;

        ((p0.i_2) scope).d(count, null, defaultType, lambda);
    }

    /**
     * Clones the octets, so the caller may change the returned array without affecting the
     * sequence.
     */
    public static byte[] getOctetsCopy(ASN1Sequence sequence, int index) {
        return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets());
    }

    /**
     * Plain long arithmetic that wraps silently on overflow; for example, 3, 4, 5, 6 gives 12 + 5
     * + 6 = 23.
     */
    public static long computeLinear(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    public static void appendOidAndRegister(StringBuilder input, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value) {
        input.append(oid);
        provider.addAlgorithm(input.toString(), value);
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    /**
     * Writes the size first so a reader knows how many elements follow, then returns the iterator
     * the caller uses to write them.
     */
    public static Iterator writeListSize(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static StringBuilder registerWithOidAndStart(ConfigurableProvider provider, String algorithm, ASN1ObjectIdentifier oid, String value, String suffix) {
        provider.addAlgorithm(algorithm, oid, value);
        return new StringBuilder().append(suffix);
    }

    public static void registerConcatenated(String a, String b, ConfigurableProvider provider, String key, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(key, oid, a + b);
    }


    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder sb) {
        sb.append(sequence.size());
        return sb.toString();
    }

    public static String appendTagNumber(ASN1TaggedObject taggedObject, StringBuilder sb) {
        sb.append(taggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * The inverse of toTotalPriceStatusName: "Final" gives 3, "Estimated" 2 and
     * "NotCurrentlyKnown" 1. Matching is case-sensitive, and any other name throws
     * IllegalArgumentException.
     */
    public static int parseTotalPriceStatus(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        switch (name) {
            case "NotCurrentlyKnown":
                return 1;
            case "Final":
                return 3;
            case "Estimated":
                return 2;
            default:
                throw new IllegalArgumentException("No enum constant com.stripe.android.GooglePayJsonFactory.TransactionInfo.TotalPriceStatus.".concat(name));
        }
    }

    /**
     * Any code outside 1 to 3 reaches throw null, which raises NullPointerException.
     */
    public static String toTotalPriceStatusName(int status) {
        switch (status) {
            case 1:
                return "NotCurrentlyKnown";
            case 2:
                return "Estimated";
            case 3:
                return "Final";
        }
        throw null;
    }

    /**
     * Uses the same names as toTotalPriceStatusName, but an unknown code yields the literal text
     * "null" instead of throwing, so toString never fails on it.
     */
    public static String toTotalPriceStatusNameOrNull(int status) {
        switch (status) {
            case 1:
                return "NotCurrentlyKnown";
            case 2:
                return "Estimated";
            case 3:
                return "Final";
        }
        return "null";
    }

    /**
     * intern returns one shared instance for equal identifiers, so repeated calls with the same
     * string give the same object.
     */
    public static ASN1ObjectIdentifier internOid(String oid) {
        return new ASN1ObjectIdentifier(oid).intern();
    }

    /**
     * Computes a squared plus b plus c in a's field.
     */
    public static ECFieldElement squareAndAdd(ECFieldElement a, ECFieldElement b, ECFieldElement c) {
        return a.square().add(b).add(c);
    }

    /**
     * Adds 100 only when the state reports it is shifted; for example, value 20 becomes 120.
     */
    public static float getAdjustedValue(FloatRangeState state) {
        if (state.isShifted()) {
            return state.getValue() + 100;
        }
        return state.getValue();
    }

    /**
     * A later call with an equal key replaces the earlier parameter set.
     */
    public static void putXmssParameters(int height, int layers, ASN1ObjectIdentifier oid, HashMap map, Integer key) {
        map.put(key, new XMSSMTParameters(height, layers, oid));
    }

    /**
     * Uses the runtime class name, so a subclass reports its own name.
     */
    public static String appendParameterClassName(CipherParameters parameters, String prefix) {
        String name = parameters.getClass().getName();
        return prefix.concat(name);
    }

    /**
     * Uses the same 1 to 3 codes as toTotalPriceStatusName, in upper-case constant style. Any
     * other code throws NullPointerException.
     */
    public static String toStatusConstantName(int status) {
        switch (status) {
            case 1:
                return "NOT_CURRENTLY_KNOWN";
            case 2:
                return "ESTIMATED";
            case 3:
                return "FINAL";
        }
        throw null;
    }

    /**
     * Maps the same 1 to 3 codes to endpoint words. Any other code throws NullPointerException.
     */
    public static String toEndpointName(int status) {
        switch (status) {
            case 1:
                return "client";
            case 2:
                return "server";
            case 3:
                return "none";
        }

        throw null;
    }
}
