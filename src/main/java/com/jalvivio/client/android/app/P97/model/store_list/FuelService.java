package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's fuel service as the store list sends it (DataItem's "fuelService"); the app reads none of its fields. */
public class FuelService implements Serializable {
}
