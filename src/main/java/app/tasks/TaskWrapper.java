/*
 * firebase-common's DelegatingScheduledFuture, whose task BackgroundTask's default kind runs: the
 * served classes are package-private, so this holds only what that case reads: the task's handle
 * (the future's completer) and its owner, told how the task ended.
 */
package app.tasks;

public final class TaskWrapper {
    public interface Handle {
    }

    public interface Owner {
        void complete(Object value);

        void fail(Exception e);
    }

    public static final class HandleImpl implements Handle {
        private final Owner owner;

        public HandleImpl(Owner owner) {
            this.owner = owner;
        }

        public Owner getOwner() {
            return owner;
        }
    }
}
