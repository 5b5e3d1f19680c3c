package o;

/**
 * The private constructor means only nested classes can subclass.
 */
public abstract class AnalyticsConnectorRegistrar {
    public static AnalyticsConnectorRegistrar create() {
        return new Impl();
    }

    private AnalyticsConnectorRegistrar() {
    }

    public abstract void release();

    abstract void setReleased(boolean released);

    static class Impl extends AnalyticsConnectorRegistrar {
        private volatile boolean released;

        Impl() {}

        /**
         * Throws only after setReleased(true). This method never sets the flag itself.
         */
        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }
}
