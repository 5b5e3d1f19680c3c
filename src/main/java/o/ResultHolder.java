/*
 * Defines operation states as State subclasses: Failure carries a Throwable, while InProgress and
 * Success have private constructors and are shared through the constants SUCCESS and IN_PROGRESS.
 * State's package-private constructor keeps any further subclasses within this package.
 */
package o;

public interface ResultHolder {

    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();
    abstract class State {
        State() {
        }

        public static final class Failure extends State {
            private final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return this.throwable;
            }

            @Override
            public String toString() {
                // A null message prints as FAILURE (null), while a null throwable throws
                // NullPointerException here.
                return String.format("FAILURE (%s)", new java.lang.Object[]{this.throwable.getMessage()});
            }
        }

        public static final class InProgress extends State {
            private InProgress() {
            }

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }
    }
}
