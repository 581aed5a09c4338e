/* The app container under another obfuscated name, as the colour resolver takes it. */
package he;

public interface a_2 {
}
