package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's car wash service as the store list sends it (DataItem's "carWashService"); the app reads none of its fields. */
public class CarWashService implements Serializable {
}
