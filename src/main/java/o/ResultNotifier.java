/*
 * Runnable that posts TripsListNotEmpty or TripsListEmpty to the EventDispatcher singleton,
 * depending on the list.
 */
package o;

import java.util.List;

class ResultNotifier implements Runnable {
    final ActionResultCallback callback;
    final List items;

    ResultNotifier(ActionResultCallback actionResultCallback, List list) {
        this.callback = actionResultCallback;
        this.items = list;
    }

    @Override
    public void run() {
        TripsListState tripsListFeedbackData;
        // The size is read when run executes, not at construction, so zero items at that moment
        // posts TripsListEmpty.
        if (items.size() > 0) {
            tripsListFeedbackData = TripsListState.TripsListNotEmpty;
        } else {
            tripsListFeedbackData = TripsListState.TripsListEmpty;
        }
        EventDispatcher.getInstance().post(tripsListFeedbackData);
    }
}
