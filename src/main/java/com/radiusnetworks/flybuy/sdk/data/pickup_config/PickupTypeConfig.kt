/*
 * Holds one pickup type's display label and vehicle-info flags, filled by Gson from snake_case
 * JSON keys or copied from the API model through the secondary constructor.
 */
package com.radiusnetworks.flybuy.sdk.data.pickup_config

import com.google.gson.annotations.SerializedName

data class PickupTypeConfig(
    @SerializedName("pickup_type")
    val pickupType: String,
    @SerializedName("pickup_type_localized_string")
    val pickupTypeLocalizedString: String,
    @SerializedName("show_vehicle_info_fields")
    val showVehicleInfoFields: Boolean,
    @SerializedName("require_vehicle_info")
    val requireVehicleInfo: Boolean
) {
    /**
     * Copies all four fields one to one from the API model, with no conversion or defaults.
     */
    constructor(config: com.radiusnetworks.flybuy.api.model.PickupTypeConfig) : this(
        pickupType = config.pickupType,
        pickupTypeLocalizedString = config.pickupTypeLocalizedString,
        showVehicleInfoFields = config.showVehicleInfoFields,
        requireVehicleInfo = config.requireVehicleInfo
    )
}
