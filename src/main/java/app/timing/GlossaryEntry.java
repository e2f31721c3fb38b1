/*
 * Holds one glossary term as a name plus a string resource id, and can be written to and rebuilt
 * from an Android Parcel.
 */
package app.timing;

import android.os.Parcel;
import android.os.Parcelable;

public final class GlossaryEntry implements Parcelable {

  public String name;
  public int textRes;

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<GlossaryEntry> CREATOR
          = new Parcelable.Creator<GlossaryEntry>() {
      public GlossaryEntry createFromParcel(Parcel in) {
          return new GlossaryEntry(in);
      }

      public GlossaryEntry[] newArray(int size) {
          return new GlossaryEntry[size];
      }
  };

  public GlossaryEntry(Parcel in) {
	  // Reads the fields in the order writeToParcel writes them, the int first and then the
	  // string. Changing one order without the other mixes up the values.
	  textRes = in.readInt();
      name = in.readString();
  }
  
  public GlossaryEntry(String name, int text) {
    this.textRes = text;
    this.name = name;
  }

  public void writeToParcel(Parcel out, int flags) {
      out.writeInt(textRes);
      out.writeString(name);
  }
}
