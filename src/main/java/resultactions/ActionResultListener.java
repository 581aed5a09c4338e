/* Runs an action once a task has succeeded (kind 1, its one body). */
package resultactions;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionResultListener implements OnCompleteListener<Object> {
    public final Function0<Unit> action;

    public ActionResultListener(Function0<Unit> action, int kind) {
        this.action = action;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            action.invoke();
        }
    }
}
