/*
 * Function type that takes two typed arguments and returns a result of type R.
 */
package o;

import kotlin.Function;

public interface BinaryCallback<P1, P2, R> extends Function<R> {

  R invoke(P1 p1, P2 p2);

}
