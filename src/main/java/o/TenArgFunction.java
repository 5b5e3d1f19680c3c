package o;

import kotlin.Function;

/**
 * Function type for ten typed parameters and result R, declaring no invoke method of its own.
 */
public interface TenArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function<R> {

}
