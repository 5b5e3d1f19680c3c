package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable place record. Setters store the caller's list and getters return it, so later
 * changes show on both sides.
 */
public class Place implements Serializable {
    List<Place> alternatives;
    String category;
    List<Place> children;
    String description;
    /**
     * Stored as a long; it has a setter but no getter.
     */
    long distance;
    String placeId;
    List<KeyValuePair> attributes;
    String hours;
    String iconUrl;
    /**
     * Coordinates are kept as doubles with no range check.
     */
    double latitude;
    double longitude;
    String name;
    boolean permanentlyClosed;
    List<ClientState> photos;
    String photoUrl;
    String reference;
    String scope;
    String type;
    List<String> types;
    String address;
    boolean enabled;
    boolean open;
    String website;
    String summary;
    String phone;
    int rank;
    long updatedAt;

    public Place() {}

    /**
     * Copy constructor: strings and primitives are copied, and every list except photos is shared
     * with the source place.
     */
    public Place(final o.Place place) {
        this.alternatives = place.alternatives;
        attributes = place.attributes;
        category = place.category;
        children = place.children;
        description = place.description;
        distance = place.distance;
        placeId = place.placeId;
        hours = place.hours;
        iconUrl = place.iconUrl;
        latitude = place.latitude;
        longitude = place.longitude;
        name = place.name;
        permanentlyClosed = place.permanentlyClosed;
        reference = place.reference;
        scope = place.scope;
        type = place.type;
        types = place.types;
        address = place.address;
        enabled = place.enabled;
        open = place.open;
        website = place.website;
        summary = place.summary;
        phone = place.phone;
        rank = place.rank;
        updatedAt = place.updatedAt;
        photoUrl = place.photoUrl;
        this.photos = place.photos;
        this.photos = new ArrayList<ClientState>();
        // Each photo gets a new ClientState built from the source's, so place.photos must not be
        // null.
        for (int i = 0; i < place.photos.size(); ++i) {
            this.photos.add(new ClientState(place.photos.get(i)));
        }
    }

    /**
     * Fields without a getter here can be read only from within package o.
     */
    public String getAddress() {
        return address;
    }

    public List<Place> getAlternatives() {
        return alternatives;
    }

    public List<KeyValuePair> getAttributes() {
        return attributes;
    }

    public String getCategory() {
        return category;
    }

    public List<Place> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<ClientState> getPhotos() {
        return photos;
    }

    public String getPlaceId() {
        return placeId;
    }

    public int getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isOpen() {
        return open;
    }


    public void setAddress(final String address) {
        this.address = address;
    }

    public void setAlternatives(final List<Place> alternatives) {
        this.alternatives = alternatives;
    }

    public void setAttributes(final List<KeyValuePair> attributes) {
        this.attributes = attributes;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setChildren(final List<Place> children) {
        this.children = children;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDistance(final long distance) {
        this.distance = distance;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setHours(final String hours) {
        this.hours = hours;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOpen(final boolean open) {
        this.open = open;
    }

    public void setPermanentlyClosed(final boolean permanentlyClosed) {
        this.permanentlyClosed = permanentlyClosed;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(final String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotos(final List<ClientState> photos) {
        this.photos = photos;
    }

    public void setPlaceId(final String placeId) {
        this.placeId = placeId;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypes(final List<String> types) {
        this.types = types;
    }

    public void setUpdatedAt(final long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsite(final String website) {
        this.website = website;
    }
}
