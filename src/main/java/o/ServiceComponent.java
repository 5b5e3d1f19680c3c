/*
 * Component that exposes an EventStore and a ServiceRuntime; closing it closes the store that
 * builder() returns. Factory.create returns a Factory, and newInternalCache yields the component.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@SingletonScope
abstract class ServiceComponent implements Closeable {
  @Override
  public void close() throws IOException {
    builder().close();
  }

  abstract ServiceRuntime timeout();

  abstract EventStore builder();

  interface Factory {
    public Factory create(Context context);

    public ServiceComponent newInternalCache();
  }
}
