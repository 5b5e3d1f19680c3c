package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

/** A store's time zone as the store list sends it (DataItem's "timeZoneInfo"); the app reads none of its fields. */
public class TimeZoneInfo implements Serializable {
}
