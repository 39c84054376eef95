package b.d.c.d0;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    /**
     * Cached from the canonical type, so it matches equals, which compares canonical types.
     */
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    /**
     * Meant for an anonymous subclass such as new TypeToken<List<String>>() {}, whose generic
     * superclass carries the type argument. A raw subclass has a plain Class as superclass and is
     * rejected.
     */
    public TypeToken() {
        // The type argument is read from the generic superclass of the subclass
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof Class)) {
            // Only the first type argument is used. Canonicalizing lets equal types built in
            // different ways compare and hash the same.
            this.type = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public TypeToken(Type type2) {
        if (type2 != null) {
            this.type = $Gson$Types.canonicalize(type2);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
            return;
        }
        // A null type is rejected at construction.
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
