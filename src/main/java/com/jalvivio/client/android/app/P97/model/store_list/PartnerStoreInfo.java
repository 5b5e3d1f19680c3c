package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's partner store information as the store list sends it (DataItem's "partnerStoreInfo"); the app reads none of its fields. */
public class PartnerStoreInfo implements Serializable {
}
