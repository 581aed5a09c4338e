/*
 * Stand-in: kotlinx.serialization.json.Json under a readable name in the obfuscated package, a b_2
 * whose decoding errors come back as Dg.SerializationException, the type its callers catch.
 */
package Ig;

import kotlinx.serialization.SerializationException;

public class Json extends b_2 {
    public Json(kotlinx.serialization.json.Json json) {
        super(json);
    }

    @Override
    SerializationException failure(SerializationException e) {
        if (e instanceof Dg.SerializationException) {
            return e;
        }
        Dg.SerializationException failure = new Dg.SerializationException(e.getMessage());
        failure.initCause(e);
        return failure;
    }
}
