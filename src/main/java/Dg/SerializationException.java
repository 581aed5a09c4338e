/*
 * Stand-in: kotlinx.serialization.SerializationException under a readable name in the obfuscated
 * package, an m_2 (the same class under its obfuscated name).
 */
package Dg;

public class SerializationException extends m_2 {
    public SerializationException(String message) {
        super(message);
    }
}
