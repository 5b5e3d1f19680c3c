package app;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LineItem implements Serializable {

	/**
	 * Amount stays text as mapped from the "amount" key; nothing here parses it.
	 */
	@Expose
	@SerializedName("amount")
	private String amount;

	@Expose
	@SerializedName("description")
	private String description;


	public String getAmount() {
		return amount;
	}


	public String getDescription() {
		return description;
	}
}
