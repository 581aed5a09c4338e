/* Stand-in: the Continuation that turns a finished unregistration task into one of no value. */
package taskcallbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public enum Callbacks implements Continuation<Object, Void> {
    INSTANCE;

    @Override
    public Void then(Task<Object> task) {
        return null;
    }
}
