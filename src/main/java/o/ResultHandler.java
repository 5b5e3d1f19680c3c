/*
 * Callback that receives a Result of any type through handle.
 */
package o;

interface ResultHandler {
   void handle(Result<?> result);
}
