/*
 * Listener with a single method that receives a RequestScope.
 */
package o;

public interface Snapshots {

  void onSnapshot(RequestScope requestScope);
}
