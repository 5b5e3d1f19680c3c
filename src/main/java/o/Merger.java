/*
 * Declares a function that folds a result into an input and returns the merged value, of the
 * input's type.
 */
package o;

public interface Merger<TInput, TResult> {
   TInput merge(TInput input, TResult result);
}
