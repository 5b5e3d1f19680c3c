/*
 * Builds a ParamsRequest from a ParamsEncoding.Builder's url, method, headers and body fields.
 */
package o;

public final class ParamsEncodingFactory implements ParamsEncoding.Factory {
  @Override
public ParamsEncoding create(ParamsEncoding.Builder builder) {
    return new ParamsRequest(builder.url, builder.method, builder.headers, builder.body);
  }
}
