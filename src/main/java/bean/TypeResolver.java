package bean;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Helpers that PropertyInfo uses to carry type arguments down a class hierarchy.
 */
public class TypeResolver {

    /**
     * Replaces, in place, each argument that is one of parameters by the value at that parameter's
     * position; a parameterized argument whose own arguments change becomes a
     * ParameterizedTypeImpl. Returns whether anything changed; with values null nothing does.
     */
    public static boolean substituteArguments(Type[] arguments, TypeVariable[] parameters, Type[] values) {
        if (values == null) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < arguments.length; i++) {
            Type argument = arguments[i];
            if (argument instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType)argument;
                Type[] innerArguments = parameterizedType.getActualTypeArguments();
                if (substituteArguments(innerArguments, parameters, values)) {
                    arguments[i] = new ParameterizedTypeImpl(innerArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
                    changed = true;
                }
            } else if (argument instanceof TypeVariable) {
                for (int j = 0; j < parameters.length; j++) {
                    if (argument.equals(parameters[j])) {
                        arguments[i] = values[j];
                        changed = true;
                        break;
                    }
                }
            }
        }
        return changed;
    }

    public static Class<?> toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>)type;
        }
        if (type instanceof ParameterizedType) {
            return toRawClass(((ParameterizedType)type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> componentClass = toRawClass(((GenericArrayType)type).getGenericComponentType());
            return Array.newInstance(componentClass, 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return toRawClass(((TypeVariable)type).getBounds()[0]);
        }
        if (type instanceof WildcardType) {
            return toRawClass(((WildcardType)type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("not a known kind of type: " + type);
    }

    public static boolean hasTypeArguments(Type type) {
        return toParameterizedType(type) != null;
    }

    /**
     * The type itself when parameterized, else the first parameterized generic superclass of the
     * class, else null.
     */
    public static Type toParameterizedType(Type type) {
        if (type instanceof ParameterizedType) {
            return type;
        }
        if (type instanceof Class) {
            for (Class<?> current = (Class<?>)type; current != null; current = current.getSuperclass()) {
                if (current.getGenericSuperclass() instanceof ParameterizedType) {
                    return current.getGenericSuperclass();
                }
            }
        }
        return null;
    }
}
