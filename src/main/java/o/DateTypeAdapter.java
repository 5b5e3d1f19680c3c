package o;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends TypeAdapter<Date> {
	/** Supplies this adapter for java.sql.Date only. */
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
			return  type.RemoteActionCompatParcelizer() ==  Date.class  ? (TypeAdapter<T>) new DateTypeAdapter() : null;
		}
	};
	
	/**
	 * SimpleDateFormat is not thread-safe, so every use below is wrapped in synchronized (this).
	 * The month name follows the default locale.
	 */
	private final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
	
	@Override
	public Date read(final JsonReader in)  {
		return parseDate(in);
	}
	
	@Override
	public void write(final JsonWriter out, final Date value) {
		formatDate(out, value);
	}

	public Date parseDate(JsonReader in)  {
		synchronized (this) {
			if (in.RatingCompat() != JsonToken.NULL) {
				try {
					// Unparseable text is rethrown as JsonSyntaxException; the parsed instant is
					// narrowed to java.sql.Date.
					return new Date(dateFormat.parse(in.MediaSessionCompat$Token()).getTime());
				} catch(final ParseException e) {
					throw new JsonSyntaxException (e);
				}
			} else {
				in. MediaSessionCompat$QueueItem ();
				return null;
			}
		}
	}
	
	public void formatDate(JsonWriter out, Date value) {
		synchronized (this) {
			out.MediaBrowserCompat$CustomActionResultReceiver(value == null ? null : dateFormat.format(value));
		}
	}
}
