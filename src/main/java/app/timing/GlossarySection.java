/*
 * Groups glossary entries under a title resource and an icon resource, and writes them to a Parcel
 * as two ints followed by an array of entries. The Parcel constructor reads them back in the same
 * order.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class GlossarySection implements Parcelable {

  public List<GlossaryEntry> entries = new ArrayList<GlossaryEntry>();
  public int titleRes;
  public int iconRes;
  
  public GlossarySection(int titleRes, int iconRes, ArrayList listItems) {
	  this.titleRes = titleRes;
	  this.iconRes = iconRes;
	  // Replaces the empty list made at the field with the caller's own list, so later changes to
	  // that list show up here.
	  this.entries = listItems;
  }
  /**
   * Leaves iconRes at its default of 0, and that 0 is what gets written to a Parcel.
   */
  public GlossarySection(int titleRes, ArrayList listItems) {
	  this.titleRes = titleRes;
	  this.entries = listItems;
  }
  public GlossarySection(Parcel in) {
	  titleRes = in.readInt();
	  iconRes = in.readInt();
	  
	  Parcelable[] in_items = in.readParcelableArray(GlossaryEntry.class.getClassLoader());
	  entries = new ArrayList<GlossaryEntry>();
	  // A null or empty array leaves entries as an empty list rather than null.
	  if(in_items != null && in_items.length > 0) {
		  for(int i=0; i < in_items.length; i++) {
			  entries.add( (GlossaryEntry) in_items[i] );
		  }
	  }
  }

  public int describeContents() {
    return 0;
  }
  public static final Parcelable.Creator<GlossarySection> CREATOR
          = new Parcelable.Creator<GlossarySection>() {
      public GlossarySection createFromParcel(Parcel in ) {
          return new GlossarySection(in);
      }

      public GlossarySection[] newArray(int size) {
          return new GlossarySection[size];
      }
  };
  
  @Override
  public void writeToParcel(Parcel out, int flags) {
	  out.writeInt(titleRes);
	  out.writeInt(iconRes);
	  
	  GlossaryEntry[] out_array = new GlossaryEntry[0];
	  // A null or empty list is written as a zero-length array, so a round trip always gives back
	  // an empty list, never null.
	  if(entries != null && entries.size() > 0) {
		  out_array = new GlossaryEntry[ entries.size() ];
		  for(int i=0, l=entries.size(); i < l; i++) {
			  out_array[i] = entries.get(i);
		  }
	  }
	  out.writeParcelableArray(out_array, flags);
  }
}
