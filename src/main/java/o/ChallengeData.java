/*
 * Holds the six string fields of a challenge reply. They are filled either by key from a JSON
 * object or from a Parcel. They are written back to a Parcel in the same fixed order the Parcel
 * constructor reads them. ResponseParser2 reads the action field to choose which response type to
 * build.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ChallengeData implements Parcelable {
    private String appId;
    private String vid;
    private String uuid;
    private String collectorUrl;
    private String page;
    private String action;

    ChallengeData() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift values into the wrong fields.
     */
    public ChallengeData(Parcel in) {
        this.appId = in.readString();
        this.vid = in.readString();
        this.uuid = in.readString();
        this.collectorUrl = in.readString();
        this.page = in.readString();
        this.action = in.readString();
    }

    /**
     * optString yields the empty string for a missing key, so fields built here are never null.
     * Note the JSON key is "collectorURL" while the field is collectorUrl.
     */
    static ChallengeData fromJson(JSONObject jsonObject) {
        ChallengeData data = new ChallengeData();
        data.appId = jsonObject.optString("appId");
        data.vid = jsonObject.optString("vid");
        data.uuid = jsonObject.optString("uuid");
        data.collectorUrl = jsonObject.optString("collectorURL");
        data.page = jsonObject.optString("page");
        data.action = jsonObject.optString("action");
        return data;
    }

    public static final Creator<ChallengeData> CREATOR = new Creator<ChallengeData>() {
        @Override
        public ChallengeData createFromParcel(Parcel in) {
            return new ChallengeData(in);
        }

        @Override
        public ChallengeData[] newArray(int size) {
            return new ChallengeData[size];
        }
    };

    public String getPage() {
        return page;
    }

    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // XOR of all six field hashes is order-independent, so swapping two fields' values leaves
        // the hash unchanged.
        return appId.hashCode() ^ vid.hashCode() ^ uuid.hashCode() ^ collectorUrl.hashCode() ^ page.hashCode() ^ action.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.vid);
        dest.writeString(this.uuid);
        dest.writeString(this.collectorUrl);
        dest.writeString(this.page);
        dest.writeString(this.action);
    }
}
