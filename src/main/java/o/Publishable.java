/*
 * Declares a task that can be advanced step by step or cancelled, and a callback that receives
 * restart, failure and ready notices.
 */
package o;

interface Publishable {
   boolean advance();

   void cancel();

   public interface Callback {
      void restart();

      void onFailed(InternalBroadcastRef key, Exception exception, LocationRestInterface<?> source, NoCache origin);

      void onReady(InternalBroadcastRef key, Object data, LocationRestInterface<?> source, NoCache origin, InternalBroadcastRef sourceKey);
   }
}
