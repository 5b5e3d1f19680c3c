package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's position as the store list sends it (DataItem's "geoLocation"); the app reads none of its fields. */
public class GeoLocation implements Serializable {
}
