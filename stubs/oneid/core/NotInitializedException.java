/*
 * Stand-in for the identity SDK's error for calls made before the SDK is initialized (the SDK is
 * not served on Maven Central).
 */
package app.core;

public class NotInitializedException extends Exception {
    public NotInitializedException(String message) {
        super(message);
    }
}
