/* An action to run, as the schedule list hands one to run after a list update. */
package actions;

import kotlin.jvm.functions.Function0;

public interface RunAction extends Function0<Object> {
}
