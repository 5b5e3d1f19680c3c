/*
 * Implements the transition helper contract over TransitionEffect objects, using RequestQueue as a
 * container that groups transitions and holds view targets. Merge methods build nested queues, and
 * the target methods walk those queues recursively, changing only leaf transitions. Shared-element
 * setup fills a queue's targets and pushes them to untargeted children; the swap and replace
 * methods later exchange one target list for another, and scheduled listeners drop temporary
 * targets at start or adjust visibility at end.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionHelper extends BaseTransitionHelper {
    @Override
    public boolean canHandle(Object obj) {
        // Tells callers whether this helper applies to the object; every other method casts its
        // arguments to TransitionEffect on that basis.
        return obj instanceof TransitionEffect;
    }

    @Override
    public Object cloneTransition(Object obj) {
        return obj != null ? ((TransitionEffect) obj).copy() : null;
    }

    @Override
    public Object wrapInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        RequestQueue requestQueue = new RequestQueue();
        requestQueue.addTransition((TransitionEffect) obj);
        return requestQueue;
    }

    @Override
    public void setSharedElementTargets(Object obj, View view, ArrayList<View> arrayList) {
        RequestQueue requestQueue = (RequestQueue) obj;
        List<View> targets = requestQueue.getTargets();
        // The queue's own target list is rebuilt: it is cleared, filled with each shared view's
        // tree through addViewTree, and then given the epicenter view last.
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            addViewTree(targets, arrayList.get(i));
        }
        targets.add(view);
        // The epicenter view is also appended to the caller's list, so addTargets hands it to
        // child transitions as well.
        arrayList.add(view);
        addTargets(requestQueue, arrayList);
    }

    @Override
    public void setEpicenter(Object obj, View view) {
        if (view != null) {
            TransitionEffect listener = (TransitionEffect) obj;
            Rect rect = new Rect();
            getBoundsOnScreen(view, rect);
            listener.setEpicenterCallback(new TransitionEffect.EpicenterCallback() {
            });
        }
    }

    @Override
    public void addTargets(Object obj, ArrayList<View> arrayList) {
        TransitionEffect listener = (TransitionEffect) obj;
        if (listener == null) {
            return;
        }
        // A queue is not given targets itself; the call recurses into each member, which reaches
        // nested queues at any depth.
        if (listener instanceof RequestQueue) {
            RequestQueue queue = (RequestQueue) listener;
            int count = queue.getTransitionCount();
            for (int i = 0; i < count; i++) {
                addTargets(queue.getTransitionAt(i), arrayList);
            }
        } else if (!hasNullTransition(listener) && isNullOrEmpty(listener.getTargets())) {
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                listener.addTarget(arrayList.get(i2));
            }
        }
    }

    // True when any of the three target lists is not empty.
    private static boolean hasNullTransition(TransitionEffect listener) {
        return !isNullOrEmpty(listener.getTargetIds()) || !isNullOrEmpty(listener.getTargetNames()) || !isNullOrEmpty(listener.getTargetTypes());
    }

    @Override
    public Object mergeTransitionsTogether(Object obj, Object obj2, Object obj3) {
        // Each non-null argument is added in argument order; with all three null the result is an
        // empty queue.
        RequestQueue requestQueue = new RequestQueue();
        if (obj != null) {
            requestQueue.addTransition((TransitionEffect) obj);
        }
        if (obj2 != null) {
            requestQueue.addTransition((TransitionEffect) obj2);
        }
        if (obj3 != null) {
            requestQueue.addTransition((TransitionEffect) obj3);
        }
        return requestQueue;
    }

    @Override
    public void scheduleHideView(Object obj, final View view, final ArrayList<View> arrayList) {
        ((TransitionEffect) obj).addListener(new TransitionEffect.Listener() {
            @Override
            public void onTransitionStart(TransitionEffect listener) {
            }

            @Override
            public void onTransitionEnd(TransitionEffect listener) {
                // One-shot: the listener removes itself before acting, so later ends of the same
                // transition do nothing here.
                listener.removeListener(this);
                // 8 hides the view as GONE, and the 0 below shows each listed view as VISIBLE.
                view.setVisibility(8);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((View) arrayList.get(i)).setVisibility(0);
                }
            }

            @Override
            public void onTransitionPause(TransitionEffect listener) {
            }

            @Override
            public void onTransitionCancel(TransitionEffect listener) {
            }
        });
    }

    @Override
    public Object mergeTransitionsInSequence(Object obj, Object obj2, Object obj3) {
        TransitionEffect listener = (TransitionEffect) obj;
        TransitionEffect listener2 = (TransitionEffect) obj2;
        TransitionEffect listener3 = (TransitionEffect) obj3;
        // When both first arguments are present they are wrapped in a queue with ordering 1; when
        // only one is present, that one is used on its own.
        if (listener == null || listener2 == null) {
            if (listener != null) {
                listener2 = listener;
            }
        } else {
            listener2 = new RequestQueue().addTransition(listener).addTransition(listener2).setOrdering(1);
        }
        // Example: first and third present with second null gives a queue holding the first and
        // the third; with no third, the result of the step above is returned unchanged.
        if (listener3 == null) {
            return listener2;
        }
        RequestQueue requestQueue2 = new RequestQueue();
        if (listener2 != null) {
            requestQueue2.addTransition(listener2);
        }
        requestQueue2.addTransition(listener3);
        return requestQueue2;
    }

    @Override
    public void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionStarter.beginDelayedTransition(viewGroup, (TransitionEffect) obj);
    }

    @Override
    public void scheduleRemoveTargets(Object obj, final Object enterTransition, final ArrayList<View> enteringViews, final Object exitTransition, final ArrayList<View> exitingViews, final Object sharedTransition, final ArrayList<View> sharedViews) {
        ((TransitionEffect) obj).addListener(new TransitionEffect.Listener() {
            @Override
            public void onTransitionEnd(TransitionEffect listener) {
            }

            @Override
            public void onTransitionPause(TransitionEffect listener) {
            }

            @Override
            public void onTransitionStart(TransitionEffect listener) {
                // At transition start, each non-null transition has its listed views removed,
                // because replaceTargets with a null new list adds nothing.
                Object enter = enterTransition;
                if (enter != null) {
                    TransitionHelper.this.replaceTargets(enter, enteringViews, null);
                }
                Object exit = exitTransition;
                if (exit != null) {
                    TransitionHelper.this.replaceTargets(exit, exitingViews, null);
                }
                Object shared = sharedTransition;
                if (shared != null) {
                    TransitionHelper.this.replaceTargets(shared, sharedViews, null);
                }
            }

            @Override
            public void onTransitionCancel(TransitionEffect listener) {
            }
        });
    }

    @Override
    public void swapSharedElementTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        RequestQueue requestQueue = (RequestQueue) obj;
        // A null queue is ignored; otherwise the queue's own targets become exactly the new list,
        // and then its members have the old list swapped for the new one.
        if (requestQueue != null) {
            requestQueue.getTargets().clear();
            requestQueue.getTargets().addAll(arrayList2);
            replaceTargets(requestQueue, arrayList, arrayList2);
        }
    }

    @Override
    public void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionEffect listener = (TransitionEffect) obj;
        if (listener instanceof RequestQueue) {
            RequestQueue queue = (RequestQueue) listener;
            int count = queue.getTransitionCount();
            for (int i = 0; i < count; i++) {
                replaceTargets(queue.getTransitionAt(i), arrayList, arrayList2);
            }
        } else if (!hasNullTransition(listener)) {
            List<View> targets = listener.getTargets();
            // The swap applies only when the leaf targets exactly the old views, in any order.
            // Example: targets [a, b] with old [b, a] and new [c] become [c], while targets [a, b,
            // d] are left alone.
            if (targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                // New views are added first, then every old view is removed walking from the end.
                int size = arrayList2 == null ? 0 : arrayList2.size();
                for (int i3 = 0; i3 < size; i3++) {
                    listener.addTarget(arrayList2.get(i3));
                }
                for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                    listener.removeTarget(arrayList.get(size2));
                }
            }
        }
    }

    @Override
    public void addTarget(Object obj, View view) {
        // Null transitions are ignored here and in removeTarget.
        if (obj != null) {
            ((TransitionEffect) obj).addTarget(view);
        }
    }

    @Override
    public void removeTarget(Object obj, View view) {
        if (obj != null) {
            ((TransitionEffect) obj).removeTarget(view);
        }
    }

    @Override
    public void setEpicenter(Object obj, final Rect rect) {
        if (obj != null) {
            ((TransitionEffect) obj).setEpicenterCallback(new TransitionEffect.EpicenterCallback() {
            });
        }
    }
}
