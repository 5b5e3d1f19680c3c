/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy". FACTORY supplies
 * the adapter, and read and write hand off to parseDate and formatDate, which share one formatter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends TypeAdapter<Date> {
	/** Supplies this adapter for java.sql.Date only. */
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
			// Only the exact raw type matches, so subclasses and other types get null and Gson
			// tries its next factory.
			return  type.getRawType() ==  Date.class  ? (TypeAdapter<T>) new DateTypeAdapter() : null;
		}
	};
	
	/**
	 * SimpleDateFormat keeps mutable state, so each use below is synchronized on this adapter.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
	
	@Override
	public Date read(final JsonReader in) throws IOException {
		return parseDate(in);
	}
	
	@Override
	public void write(final JsonWriter out, final Date value) throws IOException {
		formatDate(out, value);
	}

	public Date parseDate(JsonReader in) throws IOException {
		synchronized (this) {
			if (in.peek() != JsonToken.NULL) {
				try {
					// The string is parsed to a java.util.Date and rebuilt from its milliseconds.
					// Text that doesn't fit the pattern becomes a JsonSyntaxException.
					return new Date(dateFormat.parse(in.nextString()).getTime());
				} catch(final ParseException e) {
					throw new JsonSyntaxException (e);
				}
			} else {
				// The null token must be consumed so the reader advances past it.
				in.nextNull();
				return null;
			}
		}
	}
	
	public void formatDate(JsonWriter out, Date value) throws IOException {
		synchronized (this) {
			out.value(value == null ? null : dateFormat.format(value));
		}
	}
}
