/*
 * A serializable bean holding a long due time and interval, a title, a description, two Boolean
 * flags and a read-only distance, with a method that logs them.
 */
package o;

import java.io.Serializable;

public class ScheduledItem implements Serializable {
  private long dueTime;

  public long getDueTime() {
    return dueTime;
  }

  public void setDueTime(long dueTime) {
    this.dueTime = dueTime;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setRecurring(Boolean recurring) {
    this.recurring = recurring;
  }

  private String title;
  private long interval;
  private String description;
  /**
   * These are boxed Booleans, so enabled and recurring stay null until set, and print then writes
   * "null" for them.
   */
  private Boolean enabled;
  private Boolean recurring;

  // A favourite store (VendorParser) is shown with its distance, which the favourites list
  // leaves unset, and is logged when it is read.
  private String distance;

  public String getDistance() {
    return distance;
  }

  /**
   * Logs to android.util.Log under the tag "ScheduledItem" with labels that differ from the field
   * names: dueTime as id, title as name, interval as vendorid, description as vendorname, enabled
   * as disabled and recurring as online.
   */
  public void print() {
    android.util.Log.d("ScheduledItem", "id=" + dueTime + " name=" + title + " vendorid=" + interval
        + " vendorname=" + description + " disabled=" + enabled + " online=" + recurring);
  }
}
