/*
 * Holds one category with its parent and children, read from JSON with the id and title under the
 * keys idNewsCategory and naziv. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, so the two must change together. Parent and children are written as
 * parcelables themselves, so a parcelled category carries its related categories along.
 */
package rs.comit.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A news category. Serializable so it travels in Bundles and inside News, Parcelable so an
 * ExpandableGroup can hold it. Top-level categories have no parent.
 */
public class NewsCategory implements Serializable, Parcelable {

    @SerializedName("idNewsCategory")
    private int id;
    @SerializedName("naziv")
    private String title;
    private NewsCategory parentCategory;
    private ArrayList<NewsCategory> subCategories;
    private float priority;
    private boolean displayOnMobile;

    public NewsCategory() {
    }

    protected NewsCategory(Parcel in) {
        id = in.readInt();
        title = in.readString();
        // A parent written as null by writeParcelable reads back as null.
        parentCategory = in.readParcelable(NewsCategory.class.getClassLoader());
        // Children are rebuilt with this same CREATOR, so each child's own parent and children are
        // read as well.
        subCategories = in.createTypedArrayList(CREATOR);
        priority = in.readFloat();
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        displayOnMobile = in.readByte() != 0;
    }

    public static final Creator<NewsCategory> CREATOR = new Creator<NewsCategory>() {
        @Override
        public NewsCategory createFromParcel(Parcel in) {
            return new NewsCategory(in);
        }

        @Override
        public NewsCategory[] newArray(int size) {
            return new NewsCategory[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewsCategory getParentCategory() {
        return parentCategory;
    }

    public ArrayList<NewsCategory> getSubCategories() {
        return subCategories;
    }

    public float getPriority() {
        return priority;
    }

    public boolean isDisplayOnMobile() {
        return displayOnMobile;
    }

    public void setDisplayOnMobile(boolean displayOnMobile) {
        this.displayOnMobile = displayOnMobile;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeParcelable(parentCategory, flags);
        // writeTypedList writes the size first; a null list is written as -1, and
        // createTypedArrayList turns that back into null.
        dest.writeTypedList(subCategories);
        dest.writeFloat(priority);
        dest.writeByte((byte) (displayOnMobile ? 1 : 0));
    }
}
