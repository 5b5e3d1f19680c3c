package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's address as the store list sends it (DataItem's "address"); the app reads none of its fields. */
public class Address implements Serializable {
}
