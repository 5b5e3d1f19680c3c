/*
 * Checks pending pickup orders kept in the "FLYBUY_ORDERS" shared preferences, where each key is
 * an order id and each value a time string in "yyyyMMdd HH:mm" form. For each order, doWork
 * compares the current time with the order time. Inside the hour before it, the entry is removed
 * and OrderManager is asked to set the order to READY. After it, the entry is dropped. Before that
 * window, the worker schedules a copy of itself, tagged with the order id. getOrders, removeOrder
 * and saveOrder all read or write that same preferences file, which is how runs pass work to later
 * runs.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.MessageThread;
import o.OrderDetails2;
import o.OrderManager;
import o.OrderState;
import common.cls_order_campaignwise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FlyBuyWorker extends Worker {

    private final String TAG = FlyBuyWorker.class.getSimpleName();
    /**
     * Kept for the later preferences, OrderManager and WorkManager calls, which run long after
     * construction.
     */
    private Context context;

    /**
     * @param appContext   The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public FlyBuyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @Override
    public Result doWork() {

        try {
            ArrayList<cls_order_campaignwise> listOrders = getOrders();
            if (listOrders != null && listOrders.size() > 0) {
                for (cls_order_campaignwise item : listOrders) {
                    String strOrderTime = item.getDate();
                    int orderId = item.getId();
                    if (!TextUtils.isEmpty(strOrderTime)) {
                        try {
                            // The pattern must match the strings stored by saveOrder. A value that
                            // fails to parse throws into the inner catch, so only that order is
                            // skipped and the loop goes on.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);

                            Calendar orderCalendar = Calendar.getInstance();
                            orderCalendar.setTime(sdf.parse(strOrderTime));
                            orderCalendar.set(Calendar.SECOND, 0);
                            long lngOrderTimeInMili = orderCalendar.getTimeInMillis();

                            // With an order time of 14:30, the window runs from 13:30 to 14:30,
                            // and both ends count as inside it.
                            orderCalendar.add(Calendar.HOUR, -1);
                            long lngOrderTimeInMiliBeforeOneHour = orderCalendar.getTimeInMillis();

                            Calendar currentcalendar = Calendar.getInstance();
                            long lngCurrentTimeInMili = currentcalendar.getTimeInMillis();

                            if (lngCurrentTimeInMili >= lngOrderTimeInMiliBeforeOneHour && lngCurrentTimeInMili <= lngOrderTimeInMili) {
                                // The entry is removed before the asynchronous update, so a run
                                // that starts while the update is pending finds nothing to update
                                // twice.
                                removeOrder(String.valueOf(orderId));
                                new OrderManager(context).updateOrderState(orderId, OrderState.READY, new Function2() {
                                    @Override
                                    public Object invoke(Object a, Object b) {
                                        return handleResult((OrderDetails2) a, (MessageThread) b);
                                    }

                                    // Saves the order again when the state update failed.
                                    public Unit handleResult(OrderDetails2 order, MessageThread messageThread) {
                                        // A message with no order is taken as a failed update.
                                        // Restoring the original time string lets a later run
                                        // retry while still inside the window, or drop the entry
                                        // once the time has passed.
                                        if (messageThread != null && order == null) {
                                            saveOrder(String.valueOf(orderId), strOrderTime);
                                        }
                                        return null;
                                    }
                                });
                            } else if (lngCurrentTimeInMili > lngOrderTimeInMili) {
                                // An order whose time has already passed is discarded without any
                                // state update, and its scheduled runs are cancelled.
                                removeOrder(String.valueOf(orderId));
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                            } else {
                                // Earlier requests with this tag are cancelled before the new one
                                // is enqueued. For example, at 12:00 with an order at 14:30, the
                                // delay is 13:30 − 12:00 = 5,400,000 ms.
                                WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderId));
                                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyBuyWorker.class)
                                        .setInitialDelay(lngOrderTimeInMiliBeforeOneHour - lngCurrentTimeInMili, TimeUnit.MILLISECONDS)
                                        .addTag(String.valueOf(orderId))
                                        .build();
                                WorkManager.getInstance(context).enqueue(request);
                            }

                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                // With no stored orders, every unfinished WorkManager request of the app is
                // cancelled, not only those of this worker.
                WorkManager.getInstance(context).cancelAllWork();
            }
            // Success is reported even when some orders were skipped by the inner catch. Only an
            // exception outside the loop body reports failure.
            return Result.success();

        } catch (Exception error) {
            return Result.failure();
        }
    }

    private ArrayList<cls_order_campaignwise> getOrders() {
        ArrayList<cls_order_campaignwise> listOrders = new ArrayList<>();
        try {
            // A non-numeric key makes Integer.parseInt throw, which ends the loop, so the orders
            // collected before that entry are still returned.
            SharedPreferences sharedPreferences = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                Map<String, ?> allEntries = sharedPreferences.getAll();

                if (allEntries != null && allEntries.size() > 0) {
                    for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                        cls_order_campaignwise order = new cls_order_campaignwise();
                        order.setId(Integer.parseInt(entry.getKey()));
                        // Values are written as strings by saveOrder, so toString gives the stored
                        // time text back.
                        order.setDate(entry.getValue().toString());
                        listOrders.add(order);
                    }
                }
            }

        } catch (Exception e) {
        }
        return listOrders;
    }

    private boolean removeOrder(String strOrderId) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                prefsEditor.remove(strOrderId);
                // commit writes synchronously and returns whether the write succeeded. The method
                // also returns false if an exception was caught.
                return prefsEditor.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }

    private boolean saveOrder(String strOrderId, String strOrderTime) {
        try {

            SharedPreferences sharedPreferences = context.getSharedPreferences("FLYBUY_ORDERS", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
                prefsEditor.putString(strOrderId, strOrderTime);
                return prefsEditor.commit();
            }
        } catch (Exception e) {
        }
        return false;
    }
}
