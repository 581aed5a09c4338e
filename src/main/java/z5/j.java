/*
 * Stand-in: com.google.android.gms.tasks.TaskCompletionSource under its obfuscated name: a(result)
 * completes it, a.p(exception) fails it.
 */
package z5;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j<T> extends TaskCompletionSource<T> {
    public final Failure a = new Failure();

    public final void a(T result) {
        setResult(result);
    }

    public final class Failure {
        public void p(Exception exception) {
            setException(exception);
        }
    }
}
