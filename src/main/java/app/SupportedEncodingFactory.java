/*
 * Creates PayloadSink instances for a fixed set of encodings, and every sink it makes shares one
 * SinkContext and one SinkBackend.
 */
package app;

import java.util.Set;

final class SupportedEncodingFactory implements PayloadSinkFactory {
    private final Set<Encoding> requestsSet;
    private final SinkContext cookieHandler;
    private final SinkBackend retryOnConnectionFailure;

    SupportedEncodingFactory(Set<Encoding> encodings, SinkContext sinkContext, SinkBackend backend) {
     super();
        this.requestsSet = encodings;
        this.cookieHandler = sinkContext;
        this.retryOnConnectionFailure = backend;
    }

    @Override
    public final <T> FormEncodingBuilder<T> write(String name, java.lang.Class<T> payloadType, Encoding encoding, PayloadConverter<T, byte[]> converter) {
        // Any encoding outside the set given to the constructor is rejected with an
        // IllegalArgumentException that lists the supported encodings.
        if(this.requestsSet.contains(encoding)) {
            return new PayloadSink<>(this.cookieHandler, name, encoding, converter, this.retryOnConnectionFailure);
        }

        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, this.requestsSet));
    }
}
