/*
 * Declares how a call request is dispatched and how a user call is prepared.
 */
package o;

public interface CallDispatcher {

  CallResponse dispatch(CallRequest request);

  UserCall prepare(UserCall userCall);
}
