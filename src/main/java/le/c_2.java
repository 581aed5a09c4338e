/* The app container under its obfuscated name, as modules (ie.a_2) are attached to it; di.DIContainer is one. */
package le;

public interface c_2 {
}
