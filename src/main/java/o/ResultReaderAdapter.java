/*
 * Adapts a ResultReader to the ResultFunction interface: apply passes the source to the wrapped
 * reader's read and returns its result unchanged.
 */
package o;

final class ResultReaderAdapter implements ResultFunction {
    private final ResultReader reader;

    private ResultReaderAdapter(ResultReader resultReader) {
        this.reader = resultReader;
    }

    public static ResultFunction wrap(ResultReader resultReader) {
        return new ResultReaderAdapter(resultReader);
    }

    @Override
    public Object apply(ResultSource source) {
        return this.reader.read(source);
    }
}
