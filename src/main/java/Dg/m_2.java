/* Stand-in: kotlinx.serialization.SerializationException under its obfuscated name. */
package Dg;

import kotlinx.serialization.SerializationException;

public class m_2 extends SerializationException {
    public m_2(String message) {
        super(message);
    }
}
