package o;

/** The body of a failed answer of the location server: its error and the error's identifier. */
public class ErrorBody {
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        private String identifier;

        public String getIdentifier() {
            return identifier;
        }
    }
}
