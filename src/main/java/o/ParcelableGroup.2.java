/*
 * A Parcelable holding lists of item states and tags, an array of child states, an index and a
 * name. The parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelableGroup implements Parcelable {
   public static final Creator<ParcelableGroup> CREATOR = new Creator<ParcelableGroup>() {
      @Override
      public ParcelableGroup createFromParcel(Parcel parcel) {
         return create(parcel);
      }

      @Override
      public ParcelableGroup[] newArray(int size) {
         // Every slot of the returned array is null; only createFromParcel fills in objects.
         return createArray(size);
      }

      public ParcelableGroup create(Parcel parcel) {
         return new ParcelableGroup(parcel);
      }

      public ParcelableGroup[] createArray(int size) {
         return new ParcelableGroup[size];
      }
   };
   String name = null;
   ArrayList<ItemState> items;
   ArrayList<String> tags;
   ChildState[] children;
   int index;

   public ParcelableGroup() {
   }

   public ParcelableGroup(Parcel parcel) {
      // If any read here or write below is reordered, each later field decodes from another
      // field's bytes.
      this.items = parcel.createTypedArrayList(ItemState.CREATOR);
      this.tags = parcel.createStringArrayList();
      this.children = parcel.createTypedArray(ChildState.CREATOR);
      this.index = parcel.readInt();
      this.name = parcel.readString();
   }

   @Override
   public int describeContents() {
      // Returning 0 declares that the contents hold no file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeTypedList(this.items);
      parcel.writeStringList(this.tags);
      parcel.writeTypedArray(this.children, flags);
      parcel.writeInt(this.index);
      parcel.writeString(this.name);
   }
}
