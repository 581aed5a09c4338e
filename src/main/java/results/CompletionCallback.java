/* What learns whether a geofence request went through. */
package results;

public interface CompletionCallback {
    void onComplete(boolean success);
}
