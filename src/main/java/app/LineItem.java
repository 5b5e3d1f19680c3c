package app;

import java.io.Serializable;

public class LineItem implements Serializable {

	/**
	 * Amount stays text as mapped from the "amount" key; nothing here parses it.
	 */
	@JsonExposed
	@JsonKey(name = "amount")
	private String amount;

	@JsonExposed
	@JsonKey(name = "description")
	private String description;


	public String getAmount() {
		return amount;
	}


	public String getDescription() {
		return description;
	}
}
