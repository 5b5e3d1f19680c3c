/*
 * Builds a ResponseProcessor from a context provider and two response-body providers, and resolves
 * them only when a processor is requested.
 */
package app;

import android.content.Context;

public final class ResponseProcessorFactory implements Factory {
  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<ResponseBody> primaryBodyProvider;
  private final ValueProvider<ResponseBody> secondaryBodyProvider;

  @Override
  public java.lang.Object get() {
    // Delegates to createProcessor, so each call returns a newly built processor rather than a
    // cached one.
    return createProcessor();
  }

  public ResponseProcessorFactory(ValueProvider<Context> contextProvider, ValueProvider<ResponseBody> primaryBodyProvider, ValueProvider<ResponseBody> secondaryBodyProvider) {
    this.contextProvider = contextProvider;
    this.primaryBodyProvider = primaryBodyProvider;
    this.secondaryBodyProvider = secondaryBodyProvider;
  }

  public ResponseProcessor createProcessor() {
    // Queries the providers in argument order on every call: first the context, then the primary
    // body, then the secondary body.
    return
        new ResponseProcessor(contextProvider.get(), primaryBodyProvider.get(), secondaryBodyProvider.get());
  }

  public static ResponseProcessorFactory create(ValueProvider<Context> contextProvider, ValueProvider<ResponseBody> primaryBodyProvider, ValueProvider<ResponseBody> secondaryBodyProvider) {
    return new ResponseProcessorFactory(contextProvider, primaryBodyProvider, secondaryBodyProvider);
  }
}
