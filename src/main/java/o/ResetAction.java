/*
 * Task built with a Policy that, when executed, clears the Controller's held state value by
 * setting it to null.
 */
package o;

final class ResetAction extends BaseTask {
  private final Controller controller;

  ResetAction(final Controller controller, final Policy policy) {
    super(policy);
    this.controller = controller;
  }

  @Override
  public final void execute() {
    controller.state.value.set(null);
  }
}
