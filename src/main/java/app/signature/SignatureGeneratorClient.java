/*
 * Wraps a two-argument string function and signs by handing the app id and API key straight to it,
 * returning whatever it produces. Equality, hash code and text form all rest on that single
 * function, so two clients are equal exactly when their functions are equal.
 */
package app.signature;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class SignatureGeneratorClient {
    public static final Companion Companion = new Companion();

    public final Function2<String, String, String> getAuthenticationKeyImpl;

    /**
     * The constructor accepts only an HmacSignatureGenerator, but the field keeps it as the
     * general Function2 it implements.
     */
    public SignatureGeneratorClient(HmacSignatureGenerator getAuthenticationKeyImpl) {
        this.getAuthenticationKeyImpl = getAuthenticationKeyImpl;
    }

    public final String sign(String appId, String apiKey) {
        return getAuthenticationKeyImpl.invoke(appId, apiKey);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignatureGeneratorClient)) {
            return false;
        }
        SignatureGeneratorClient other = (SignatureGeneratorClient) o;
        if (!Objects.equals(getAuthenticationKeyImpl, other.getAuthenticationKeyImpl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return getAuthenticationKeyImpl.hashCode();
    }

    @Override
    public final String toString() {
        return "SignatureGeneratorClient(getAuthenticationKeyImpl=" + getAuthenticationKeyImpl + ")";
    }

    public static final class Companion {}
}
