/*
 * Stand-in: Gson's JsonIOException under the name app.gpp.UcpaStringTask throws; that class is
 * final in the served Gson, so this is the JsonParseException it extends.
 */
package serialization;

import com.google.gson.JsonParseException;

public final class TypeMismatchException extends JsonParseException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
