/*
 * Captures a generic type, either from the type argument of an anonymous subclass or from an
 * explicit Type, and canonicalizes it through TypeUtils. It keeps that type's raw class and hash
 * code. Two tokens are equal when TypeUtils judges their canonical types equal, whatever subclass
 * each one is.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import types.TypeUtils;

/**
 * Holds a canonicalized generic type {@code T} together with its raw class.
 */
public class TypeToken<T> {

    public final Type runtimeType;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    public TypeToken() {
        // Only a subclass such as new TypeToken<List<String>>() {} has a parameterized generic
        // superclass. Direct or raw use sees a plain Class and is rejected.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        runtimeType = TypeUtils.canonicalize(
                ((ParameterizedType) superclass).getActualTypeArguments()[0]);
        rawType = (Class<? super T>) TypeUtils.getRawType(runtimeType);
        // The hash is computed once because runtimeType is final.
        hash = runtimeType.hashCode();
    }
    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        // Calling getClass() throws NullPointerException at once when type is null.
        type.getClass();
        runtimeType = TypeUtils.canonicalize(type);
        rawType = (Class<? super T>) TypeUtils.getRawType(runtimeType);
        hash = runtimeType.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && TypeUtils.typesEqual(runtimeType, ((TypeToken<?>) o).runtimeType);
    }

    public final int hash;
    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(runtimeType);
    }
}
