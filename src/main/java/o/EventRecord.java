/*
 * Serializable event record filled entirely by one constructor: an int id, title, description,
 * all-day flag, location, timezone string and start date. Its fields are public and mutable, and
 * it has no accessors.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class EventRecord implements Serializable {

	private static final long serialVersionUID = 3711783663563197318L;
	public String title;
	public String description;
	public boolean allDay;
	public String location;
	public String timezone;
	public int id;
	public Date startDate;


	public EventRecord(int id, String title, String description, boolean allDay, String location, String timezone, Date startDate){
		super();
		this.id=id;
		this.title=title;
		this.description=description;
		this.allDay=allDay;
		this.location=location;
		this.timezone=timezone;
		this.startDate=startDate;
	}
	
		
}
