/* Stand-in: kotlin-reflect's LockBasedStorageManager under its obfuscated name, made with its debug text. */
package cg;

public final class c_2 implements m_2 {
    public final String debugText;

    public c_2(String debugText) {
        this.debugText = debugText;
    }
}
