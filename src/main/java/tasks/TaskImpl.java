/*
 * Stand-in: com.google.android.gms.tasks.Task under a readable name, over the task it wraps:
 * addCallbacks is continueWith, and deferred the task as a kotlinx Deferred.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class TaskImpl<T> {
    public final Task<T> task;
    public final Deferred<T> deferred;

    public TaskImpl(Task<T> task) {
        this.task = task;
        this.deferred = TasksKt.asDeferred(task);
    }

    @SuppressWarnings("unchecked")
    public <R> Task<R> addCallbacks(Executor executor, Continuation<? super T, R> continuation) {
        return task.continueWith(executor, (Continuation<T, R>) continuation);
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return task.addOnCompleteListener(listener);
    }
}
