/*
 * Parses a geocoding response string into a GeocodeResult holding a status and a Location. Only an
 * OK status yields coordinates; any other status becomes ZERO_RESULTS with no location, and parse
 * errors are printed and leave the result as filled so far.
 */
package o;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeocodeParser {

	private Context context;

	public GeocodeParser(Context context) {
		this.context = context;
	}

	public GeocodeResult parse(String data) {

		GeocodeResult result = new GeocodeResult();
		Location location = new Location("");

		try {
			JSONObject jsonObject = new JSONObject(data);

			String status = jsonObject.getString("status");
			if (status.equals("OK")) {
				// Do the longitude and latitude parse.
				JSONArray results = jsonObject.getJSONArray("results");
				if (results != null) {
					// Every result writes into the same Location object, so with two results the
					// second one's coordinates are the ones the result keeps.
					for (int i = 0; i < results.length(); i++) {
						JSONObject resultItem = results.getJSONObject(i);
						JSONObject geometry = resultItem.getJSONObject("geometry");
						JSONObject coordinates = geometry.getJSONObject("location");

						String lat = coordinates.getString("lat");
						String lng = coordinates.getString("lng");

						location.setLatitude(java.lang.Double.parseDouble(lat));
						location.setLongitude(java.lang.Double.parseDouble(lng));

						result.setLocation(location);
						result.setStatus(status);
					}
				} else {
					result.setStatus("ZERO_RESULTS");
					result.setLocation(null);
				}
			} else {
				result.setStatus("ZERO_RESULTS");
				result.setLocation(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

}
