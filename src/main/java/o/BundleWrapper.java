/*
 * Wraps an Android Bundle as a Parcelable value with access by key. A Builder gathers entries by
 * merging other wrappers, including one read from a Parcel, and build() hands its Bundle to the
 * new wrapper. Parcelling writes the inner Bundle directly, and CREATOR reads it back with this
 * class's loader.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class BundleWrapper implements Parcelable {

  public static class Builder {
    private Bundle bundle = new Bundle();

    public Builder putAll(BundleWrapper wrapper) {
      // A null wrapper, such as one read from a parcel that held null, adds nothing.
      if (wrapper != null) {
        bundle.putAll(getBundle(wrapper));
      }
      return this;
    }

    public Builder readFromParcel(Parcel parcel) {
      // Expects a nested Parcelable written with writeParcelable, unlike writeToParcel, which
      // writes a bare Bundle.
      return putAll((BundleWrapper) parcel.readParcelable(BundleWrapper.class.getClassLoader()));
    }

    public BundleWrapper build() {
      return new BundleWrapper(this);
    }
  }

  static Bundle getBundle(BundleWrapper wrapper) {
    return wrapper.bundle;
  }

  public static final Parcelable.Creator<BundleWrapper> CREATOR = new Parcelable.Creator<BundleWrapper>() {
    @Override
    public BundleWrapper createFromParcel(Parcel source) {
      return new BundleWrapper(source);
    }

    @Override
    public BundleWrapper[] newArray(int size) {
      return new BundleWrapper[size];
    }
  };

  private final Bundle bundle;

  private BundleWrapper(Builder builder) {
    // The wrapper shares the builder's Bundle instead of copying it, so later putAll calls on the
    // same builder show up in the built wrapper.
    this.bundle = builder.bundle;
  }

  BundleWrapper(Parcel parcel) {
    this.bundle = parcel.readBundle(this.getClass().getClassLoader());
  }

  public java.lang.Object get(String key) {
    return bundle.get(key);
  }

  public Set<String> keySet() {
    return bundle.keySet();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeBundle(bundle);
  }

  @Override
  public int describeContents() {
    // Zero means no special objects such as file descriptors are flagged.
    return 0;
  }
}
