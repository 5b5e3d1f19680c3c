/*
 * Trip state read from JSON, with the site id under "site_csin". It turns raw strings into an
 * ArrivalStatus and an ActivityType and turns coordinates into a Location. Several accessors
 * return null when the route or arrival is absent.
 */
package o;

import android.location.Location;
import com.google.gson.annotations.SerializedName;

class TripState {
	private float distance = 0f;

	@SerializedName("site_csin") private String siteId = null;

	private String pickupName = null, statusText = null;

	private int count = 0;

	private String tripId = null;

	private Arrival arrival = null;

	private Route route;

	private double latitude = 0d, longitude = 0d;

	private String activity = null;

	float getDistance() {
		return distance;
	}

	public Location getLocation() {
		// A new Location is built on each call, and unset coordinates give 0, 0.
		final Location location = new Location("location");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		return location;
	}

	public String getPickupName() {
		return pickupName;
	}

	String getFirstStopId() {
		// The loop returns on its first pass, so this is the first stop's id. An empty stop list
		// falls through to null.
		if ((route != null) && (route.stops != null))
			for (final Stop stop : route.stops) return stop.id;
		return null;
	}

	String getFirstStopName() {
		if ((route != null) && (route.stops != null))
			for (final Stop stop : route.stops) return stop.name;
		return null;
	}

	ArrivalStatus getArrivalState() {
		// For example, "arrived" with trigger "i_am_here" gives INITIATED_ARRIVED, while any other
		// trigger gives ARRIVED. Null or unrecognised text gives IN_TRANSIT.
		if ((statusText != null) && statusText.equals("approaching")) return ArrivalStatus.APPROACHING;
		else if ((statusText != null) && statusText.equals("arrived")) return (arrival != null) && (arrival.trigger != null) && arrival.trigger.equals("i_am_here") ? ArrivalStatus.INITIATED_ARRIVED : ArrivalStatus.ARRIVED;
		else return ArrivalStatus.IN_TRANSIT;
	}

	String getSiteId() {
		return siteId;
	}

	ActivityType getActivityType() {
		// The last else pairs with the outer if, so a null or empty activity maps to UNKNOWN, as
		// an unrecognised value does.
		if ((activity != null) && !activity.isEmpty()) if (activity.equals("in_vehicle")) return ActivityType.IN_VEHICLE;
		else if (activity.equals("on_bicycle")) return ActivityType.ON_BICYCLE;
		else if (activity.equals("on_foot")) return ActivityType.ON_FOOT;
		else if (activity.equals("still")) return ActivityType.STILL;
		else return ActivityType.UNKNOWN;
		else return ActivityType.UNKNOWN;
	}

	String getArrivalReason() {
		return arrival != null ? arrival.getTrigger() : null;
	}

	/** True if the current status matches the key of any stop on the route. */
	boolean isOnRoute() {
		if (route.stops != null) for (Stop stop : route.stops) if (statusText.equals(Stop.keyOf(stop))) return true;
		return false;
	}

	String getRouteId() {
		return route != null ? route.id : null;
	}

	int getCount() {
		return count;
	}

	String getTripId() {
		return tripId;
	}
}
