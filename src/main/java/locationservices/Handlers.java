/* Stand-in: the Executor that Play Services' location clients continue unregistration tasks on (the calling thread). */
package locationservices;

import java.util.concurrent.Executor;

public enum Handlers implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
