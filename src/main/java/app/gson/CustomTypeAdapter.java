/*
 * Pairs a Java type with a Gson JsonDeserializer as an immutable value, with equality, hashing and
 * printing based on both fields.
 */
package app.gson;

import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

public final class CustomTypeAdapter
{
    public final Type type;
    public final Object adapter;

    @Override
    public final int hashCode() {
        // The two hashes combine as type hash times 31 plus adapter hash, so equal pairs hash
        // alike.
        return (type.hashCode() * 31) + adapter.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomTypeAdapter)) {
            return false;
        }
        CustomTypeAdapter other = (CustomTypeAdapter) o;
        if (!dl.b_2.e(this.type, other.type)) {
            return false;
        }
        if (!dl.b_2.e(this.adapter, other.adapter)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CustomTypeAdapter(classType=" + this.type + ", typeAdapter=" + this.adapter + ")";
    }


    /**
     * The constructor accepts a Class and a JsonDeserializer but stores them in the wider Type and
     * Object fields.
     */
    public CustomTypeAdapter(Class classType, JsonDeserializer typeAdapter) {
        this.type = classType;
        this.adapter = typeAdapter;
    }
}
