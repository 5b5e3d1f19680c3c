/*
 * Gson response carrying either a Stores list or an Error; a key absent from the JSON leaves its
 * field null, so either getter may return null.
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class FindStoresResponse
{

	@SerializedName("Stores")
	private List<StoresItem> stores;

	@SerializedName("Error")
	private ErrorResponse error;

	public ErrorResponse getError()
	{
		return error;
	}

	public List<StoresItem> getStores()
	{
		return stores;
	}

	@Override
	public String toString()
	{
		return "FindStoresResponse{" +
				"error = '" + error + '\'' +
				",stores = '" + stores + '\'' +
				"}";
	}
}
