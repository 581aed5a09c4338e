/* Hands a finished task's outcome to a CompletionCallback (kind 2, its one body). */
package resultcallbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import results.CompletionCallback;

public final class CallbackResultListener implements OnCompleteListener<Object> {
    public final CompletionCallback callback;

    public CallbackResultListener(CompletionCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<Object> task) {
        callback.onComplete(task.isSuccessful());
    }
}
