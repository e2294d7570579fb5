/*
 * Turns an encrypted challenge response into a JSON object while keeping an ACS-to-SDK message
 * counter in step. decryptCres splits the compact JWE into five parts, fills a JweObject, derives
 * the content key from the stored secret key, decrypts, and parses the payload as JSON. When the
 * counting processor is enabled, the payload's acsCounterAtoS must equal the processor's counter.
 * After each successful decryption that counter is advanced. buildCres separately assembles a CRes
 * message from context identifiers and a counter.
 */
package threeds.sdk;

import app.subscription.ui.StringFormatter;
import app.text.TextConfig;
import errors.ErrorFactory;
import kotlin.Result.Failure;
import threeds.sdk.crypto.CountingJweProcessor;
import threeds.sdk.crypto.JweProcessor;
import threeds.sdk.jose.JweAlgorithm;
import threeds.sdk.jose.JweDecrypter;
import threeds.sdk.jose.JweException;
import threeds.sdk.jose.JweHeader;
import threeds.sdk.jose.JweObject;
import threeds.sdk.jose.JweParser;
import threeds.sdk.jose.Payload;
import threeds.sdk.jose.util.Base64Part;
import threeds.sdk.message.CresMessage;
import threeds.sdk.message.ProtocolException;
import threeds.sdk.message.SdkContext;

import java.text.ParseException;
import java.util.Arrays;

import javax.crypto.SecretKey;

import org.json.JSONObject;

public final class CresDecrypter {
    public final TextConfig config;
    public final CameraConfig state;
    /**
     * Must be a CountingJweProcessor: decryptCres casts it and advances its counter across calls.
     */
    public final JweProcessor jweCounter;
    public final SecretKey key;

    public CresDecrypter(
        JweProcessor jweCounter,
        SecretKey key,
        TextConfig config,
        CameraConfig state)
    {
        this.jweCounter  = jweCounter;
        this.key         = key;
        this.config = config;
        this.state = state;
    }

    public static CresMessage buildCres(
            SdkContext context,
            int counter,
            String jwe,
            String messageVersion)
    {
        // The counter travels as its decimal string, so 5 becomes "5".
        String counterJws = String.valueOf(counter);

        return new CresMessage(
                context.serverId, context.sdkId, counterJws, jwe,
                messageVersion, "CRes",
                context.acsId, context.messageVersion, 4);
    }


    public final JSONObject decryptCres(String jwe) throws Exception {
        JweProcessor decrypter = jweCounter;
        SecretKey key = this.key;
        // Any other processor type fails here with ClassCastException.
        CountingJweProcessor jweCounter = (CountingJweProcessor) decrypter;
        Base64Part[] parts = JweParser.parse(jwe);


        // Any other part count is rejected before a single part is inspected.
        if (parts.length != 5)
        {
            throw new ParseException("Unexpected number of Base64URL parts, must be five", 0);
        }

        Base64Part header = parts[0];
        Base64Part encryptedKey = parts[1];
        Base64Part iv = parts[2];
        Base64Part cipherText = parts[3];
        Base64Part authTag = parts[4];

        JweObject jweObject = new JweObject();
        if (header == null) {
            throw new IllegalArgumentException("The first part must not be null");
        }
        try {

            JweHeader parsedHeader = JweHeader.parse(header);

            jweObject.header = parsedHeader;

        } catch (ParseException e) {

            throw new ParseException("Invalid JWE header: " + e.getMessage(), 0);

        }

        // Missing or empty optional parts become null, so the decrypter sees absence rather than
        // an empty value; the IV and tag below follow the same rule.
        if (encryptedKey != null && !encryptedKey.value.isEmpty())
        {
            jweObject.encryptedKey = encryptedKey;
        }
        else
        {
            jweObject.encryptedKey = null;
        }
        if (iv != null && !iv.value.isEmpty())
        {
            jweObject.iv = iv;
        }
        else
        {
            jweObject.iv = null;
        }
        if (cipherText == null) {
            throw new IllegalArgumentException("The fourth part must not be null");
        }
        jweObject.ciphertext = cipherText;
        if (authTag != null && !authTag.value.isEmpty())
        {
            jweObject.authTag = authTag;
        }
        else
        {
            jweObject.authTag = null;
        }
        // State 2 marks the object as holding ciphertext; the check below requires it, and a
        // successful decryption moves it to 3.
        jweObject.state = 2;

        JweAlgorithm algorithm;

        algorithm = jweObject.header.algorithm;

        byte[] bytes = key.getEncoded();

        // For this algorithm only the trailing key-size bytes of the secret key are used
        byte[] cekBytes;
        if (JweAlgorithm.DIRECT == algorithm) {

            // keySize is in bits: 256 gives 32, so of a 64-byte secret only bytes 32 to 63 form
            // the content key.
            int keySize = algorithm.keySize / 8;

            cekBytes = Arrays.copyOfRange(bytes, bytes.length - keySize, bytes.length);

        } else {
            // Other algorithms get the whole encoded key.
            cekBytes = bytes;
        }


        JweDecrypter decrypter2 = new JweDecrypter(cekBytes);

        synchronized (jweObject)
        {
            if (jweObject.state != 2) {

                throw new IllegalStateException("The JWE object must be in an encrypted state");

            }
            try
            {
                byte[] arr = decrypter2.decrypt(jweObject.header, jweObject.encryptedKey, jweObject.iv, jweObject.ciphertext, jweObject.authTag);


                Payload payload = new Payload(arr);
                jweObject.payload = payload;
            }
            catch (JweException e) {
                // JweException passes through unchanged; any other failure is wrapped, so callers
                // see one exception type.
                throw e;
            } catch (Exception exception) {

                String message = exception.getMessage();
                throw new JweException(message, exception);

            }
            jweObject.state = 3;
        }

        Payload payload = jweObject.payload;
        String str  = payload.toString();

        // Payload text that is not a JSON object throws JSONException here.
        JSONObject json = new JSONObject(str);
        if (jweCounter.enabled){
            if(!json.has("acsCounterAtoS"))
            {
                throw ErrorFactory.missingElementError("acsCounterAtoS");
            }
            Object counterResult;
            try {
                String counterValue = json.getString("acsCounterAtoS");
                // Byte.parseByte accepts plain decimal from -128 to 127: "3" and "03" both give 3,
                // while "300" or "x" fail.
                byte parsedCounter = Byte.parseByte(counterValue);

                counterResult = parsedCounter;

            } catch (Throwable e) {

                counterResult = new Failure(e);

            }

            if(counterResult instanceof Failure)
            {
                // An unparseable counter gets a format error, distinct from the missing-element
                // error above.
                throw ErrorFactory.invalidFormatError("acsCounterAtoS");
            }

            byte acsCounter = ((Number) counterResult).byteValue();
            int sdkCounter = jweCounter.counter;
            if (sdkCounter != acsCounter)
            {
                String message = StringFormatter.concatPair("Counters are not equal. SDK counter: ", jweCounter.counter, ", ACS counter: ", acsCounter);
                throw new ProtocolException(7, message);
            }
        }



        // Runs after every decryption, even with checking disabled. The counter is advanced before
        // the zero test, so the new value stays stored when the exception is thrown.
        if(++jweCounter.counter == 0)
        {
            throw new IllegalArgumentException("ACS to SDK counter is zero".toString());
        }
        return json;

    }

}
