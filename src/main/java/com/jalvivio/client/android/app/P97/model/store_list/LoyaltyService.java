package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's loyalty service as the store list sends it (DataItem's "loyaltyService"); the app reads none of its fields. */
public class LoyaltyService implements Serializable {
}
