package app;

/**
 * Names trip and tracking events. Each constant carries a hyphenated string form.
 */
public enum TripEvent
{
	USER_READY("customer-ready"), USER_ISSUE_RAISED("customer-issue-raised"), USER_ISSUE_RESOLVED(
			"customer-issue-resolved"), LOCATED_USER_AT_SITE("located-customer-at-site"), FAILED_TO_LOCATE_USER_AT_SITE(
			"locate-customer-failed"), SET_TID("set-tid"), UNSET_TID("unset-tid"), CANCEL_TRIP("cancel-trip"), CANCEL_ALL_TRIP(
			"cancel-all-trip"), COMPLETE_TRIP("complete-trip"), COMPLETE_ALL_TRIPS("complete-all-trips"), UNREGISTER_TRACKING_ID(
			"unregister-tracking-id"), REGISTER_TRACKING_ID("register-tracking-id"), START_TRIP("start-trip"), VALIDATE(
			"validate"), SEND_DEVICE_CONFIG("send-device-config"), FETCH_TRACKED_STORES("fetch-tracked-stores"), SEND_LOCATION(
			"send-location"), NOTIFY_ASSOCIATE("notify-associate");

	/**
	 * This is the hyphenated string each event carries, for example "customer-ready" for
	 * USER_READY.
	 */
	public final String value;


	private TripEvent(final String value)
	{
		this.value = value;
	}


	/**
	 * toString returns the hyphenated value, so string concatenation yields "cancel-trip" rather
	 * than "CANCEL_TRIP". name() and valueOf still use the constant names.
	 */
	@Override
	public String toString()
	{
		return value;
	}
}
