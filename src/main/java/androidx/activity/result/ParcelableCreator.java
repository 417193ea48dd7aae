package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import app.watch.ChineseFont;
import app.watch.Country;
import app.watch.DefaultFont;
import app.watch.FontConfig;
import app.watch.FontFile;
import app.watch.FontLoaded;
import app.watch.GnssConfig;
import app.watch.JapaneseFont;

import com.fenbetia.chronosnba.domain.model.Feature;

/**
 * The app's Parcelable.Creator shared by several model classes (not an androidx class: the app's
 * own creator, in the package its callers name). Each CREATOR is an instance built with its
 * class's id; createFromParcel reads the fields in the order that class's writeToParcel wrote them.
 * Ids: 21 FontFile, 23 GnssConfig, 24 Country, 25 Feature, 26 ChineseFont, 27 DefaultFont,
 * 28 JapaneseFont, 29 FontConfig.
 */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int classId;

    public ParcelableCreator(int classId) {
        this.classId = classId;
    }

    /** The instance of this creator's class read from the parcel, typed for Kotlin's CREATOR fields. */
    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) create(parcel);
    }

    private Object create(Parcel parcel) {
        dl.b_2.m(parcel, "parcel");
        switch (this.classId) {
            case 21: {
                String watchSN = parcel.readString();
                String productFamily = parcel.readString();
                String fontType = parcel.readString();
                String fontVersion = parcel.readString();
                String filename = parcel.readString();
                boolean isUploaded = parcel.readInt() != 0;
                return new FontFile(watchSN, productFamily, fontType, fontVersion, isUploaded, filename);
            }
            case 23: {
                int mode = parcel.readInt();
                int length = parcel.readInt();
                Integer[] gnss = new Integer[length];
                for (int index = 0; index != length; ++index) {
                    gnss[index] = parcel.readInt();
                }
                return new GnssConfig(mode, gnss, parcel.readInt());
            }
            case 24:
                return new Country(parcel.readString(), parcel.readString());
            case 25:
                return new Feature(parcel.readString(), parcel.readString());
            // The font markers are stateless: they write a single 1, and reading gives back the shared
            // instance.
            case 26:
                parcel.readInt();
                return ChineseFont.instance;
            case 27:
                parcel.readInt();
                return DefaultFont.instance;
            case 28:
                parcel.readInt();
                return JapaneseFont.instance;
            case 29: {
                FontLoaded fontLoaded = (FontLoaded) parcel.readParcelable(FontConfig.class.getClassLoader());
                int variant = parcel.readInt();
                return new FontConfig(fontLoaded, variant, parcel.readString());
            }
            default:
                throw new IllegalArgumentException("No Parcelable type with id " + this.classId);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        return (T[]) array(size);
    }

    private Object[] array(int size) {
        switch (this.classId) {
            case 21:
                return new FontFile[size];
            case 23:
                return new GnssConfig[size];
            case 24:
                return new Country[size];
            case 25:
                return new Feature[size];
            case 26:
                return new ChineseFont[size];
            case 27:
                return new DefaultFont[size];
            case 28:
                return new JapaneseFont[size];
            case 29:
                return new FontConfig[size];
            default:
                throw new IllegalArgumentException("No Parcelable type with id " + this.classId);
        }
    }
}
