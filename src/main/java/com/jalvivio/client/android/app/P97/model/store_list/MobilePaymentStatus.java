package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's mobile payment status as the store list sends it (DataItem's "mobilePaymentStatus"); the app reads none of its fields. */
public class MobilePaymentStatus implements Serializable {
}
