/*
 * Computes an HMAC-SHA256 authentication key and exposes it as a Function2, so
 * SignatureGeneratorClient can call it. invoke forwards to the private generator and passes any
 * GeneralSecurityException through rethrow, so callers receive it without a checked declaration.
 * The generator builds a payload from the app id and the configured key id. It signs the payload's
 * ASCII bytes with the UTF-8 bytes of the API key and returns the key id joined to the Base64
 * signature by a colon.
 */
package app.signature;

import identity.AppIdProvider;

import app.settings.AppConfig;

import payload.Payloads;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class HmacSignatureGenerator implements Function2<String, String, String> {
    public final AppIdProvider appIdProvider;
    public final AppConfig configProvider;

    public HmacSignatureGenerator(AppIdProvider appIdProvider, AppConfig configProvider) {
        this.appIdProvider = appIdProvider;
        this.configProvider = configProvider;
    }

    @Override
    public String invoke(String appId, String apiKey) {
        try {
            return generateHmacAuthenticationKey(appId, apiKey);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    private String generateHmacAuthenticationKey(String appId, String apiKey) throws GeneralSecurityException {
        // Without an explicit app id, the provider's own id is signed
        String resolvedAppId = appId == null ? this.appIdProvider.getAppId() : appId;

        String keyId = (String) this.configProvider.settings.keyId().get();
        String content = Payloads.build(resolvedAppId, keyId);
        // apiKey must be non-null, or this line throws before any signing happens.
        byte[] byteKey = apiKey.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec hmacKey = new SecretKeySpec(byteKey, "HmacSHA256");
        Mac hmacSHA256 = Mac.getInstance("HmacSHA256");
        hmacSHA256.init(hmacKey);
        byte[] digest = hmacSHA256.doFinal(StandardCharsets.US_ASCII.encode(content).array());
        // NO_WRAP keeps the text on one line; the 32-byte SHA-256 digest becomes 44 Base64
        // characters.
        String signature = Base64.encodeToString(digest, Base64.NO_WRAP);
        // trim removes only leading and trailing whitespace, which can come from the key id, since
        // the signature part carries none.
        return StringsKt.trim(keyId + ":" + signature).toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
