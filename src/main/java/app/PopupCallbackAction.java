/*
 * Pending action tied to a scheduler that, when executed, calls handleAction on its owning
 * handler.
 */
package app;

final class PopupCallbackAction extends PendingAction {
    private final ActionHandler owner;

    PopupCallbackAction(ActionHandler owner, ActionScheduler h) {
        super(h);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.handleAction();
    }
}
