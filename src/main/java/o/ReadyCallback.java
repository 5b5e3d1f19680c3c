/*
 * Posts each result to the holder's handler as message 1, with the canceled flag boxed as its
 * object.
 */
package o;

final class ReadyCallback implements ResultNotifier.Listener {
  private final HandlerHolder holder;

  ReadyCallback(HandlerHolder holderRef) {
    holder = holderRef;
  }

  @Override
  public final void onResult(boolean canceled) {
    holder.handler.sendMessage(holder.handler
      .obtainMessage(1, Boolean.valueOf(canceled)));
  }
}
