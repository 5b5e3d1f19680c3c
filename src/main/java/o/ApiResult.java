/*
 * Parcelable result that pairs a Status with optional ResultInfo. CREATOR rebuilds it from a
 * parcel, and writeToParcel writes the two values as safe-parcel fields 1 and 2 inside an object
 * header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ApiResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ApiResult> CREATOR = new ApiResultCreator();
    private final com.google.android.gms.common.api.Status status;
    private final ResultInfo info;

    public ApiResult(com.google.android.gms.common.api.Status status) {
        // Status-only form, used for failures; info stays null.
        this(status, null);
    }

    public ApiResult(com.google.android.gms.common.api.Status status, ResultInfo info) {
        this.status = status;
        this.info = info;
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    public final ResultInfo getInfo() {
        return this.info;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader after both fields
        // are written, so the order begin, fields, finish has to be kept.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
        ParcelWriter.writeParcelable(parcel, 2, getInfo(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
