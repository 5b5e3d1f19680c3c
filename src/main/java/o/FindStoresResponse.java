package o;

import java.util.List;

/**
 * Holds either a store list or an error; both getters return the stored references, which may be
 * null.
 */
public class FindStoresResponse
{

	@dispatchGenericPointerEvent(write = "Stores")
	private List<StoresItem> stores;

	@dispatchGenericPointerEvent(write = "Error")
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
