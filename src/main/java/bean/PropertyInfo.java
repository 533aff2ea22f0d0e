/*
 * Describes one bean property for JSON handling: its name and a hash of it, the getter, setter or
 * field behind it, its type resolved through the generics of the concrete class, and the format
 * and alternate names from its JSONField annotation. The first constructor derives all of this by
 * reflection, and the second takes types that are already resolved. getValue and setValue then go
 * through the field or the method, and compareTo orders properties by ordinal, then by name.
 */
package bean;

import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class PropertyInfo
        implements Comparable<PropertyInfo>
{
    public final int features;
    public final String name;
    /**
     * Both constructors hash the name the same way, so two properties with the same name share
     * this value whichever constructor built them.
     */
    public final long nameHash;

    public final Class<?> declaringClass;
    public final Method method;
    public final Field field;
    public final boolean useField;
    public final boolean isTransient;

    public final Type genericType;
    public final Class<?> rawType;

    public final String format;
    public final String[] alternateNames;

    public final boolean isEnum;

    /**
     * True when the method is not a one-parameter setter, or, when there is no method, when the
     * field is final; the second constructor always sets it false.
     */
    public final boolean readOnly;

    /**
     * Both constructors raise a negative ordinal to 0; this is the first sort key in compareTo.
     */
    private int        ordinal;
    private final JSONField fieldAnnotation;
    private final JSONField methodAnnotation;

    /**
     * name must be non-null, and so must one of method or field, because with no method the field
     * type is read directly. A method with exactly one parameter is taken as a setter, and a
     * method with any other number of parameters as a getter.
     */
    public PropertyInfo(String name, Method method, Field field, Class<?> clazz, Type type, int ordinal, int serializeFeatures, JSONField fieldAnnotation, JSONField methodAnnotation, boolean genericAware) {
        this.ordinal = 0;

        if (ordinal < 0) {
            ordinal = 0;
        }
        this.name = name;
        this.method = method;
        this.field = field;
        this.ordinal = ordinal;
        this.fieldAnnotation = fieldAnnotation;
        this.methodAnnotation = methodAnnotation;
        this.features = serializeFeatures;

        JSONField annotation = getAnnotation();

        if (annotation != null) {
            String str = annotation.format();
            // A format made only of whitespace is stored as null, so a blank format counts as no
            // format.
            this.format = (str.trim().length() == 0) ? null : str;
            this.alternateNames = annotation.alternateNames();
        }
        else {
            this.alternateNames = new String[0];
            this.format = null;
        }

        if (field != null) {
            int modifiers = field.getModifiers();

            // The field is read directly when there is no method, or when it is public and the
            // method's return type equals the field type.
            this.useField = (method == null || ((modifiers & Modifier.PUBLIC) != 0 && method.getReturnType() == field.getType()));

            this.isTransient = ((modifiers & Modifier.TRANSIENT) != 0);
        }
        else {
            this.useField = false;
            this.isTransient = false;
        }

        // 64-bit FNV-1a hash of the name
        long nameHashCode = -3750763034362895579L;
        for (int i = 0; i < name.length(); i++) {
            nameHashCode ^= name.charAt(i);
            nameHashCode *= 1099511628211L;
        }
        this.nameHash = nameHashCode;

        Class<?> rawClass;
        Type fieldType;
        if (method != null) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 1) {
                rawClass = types[0];

                // For a setter, a Class, String or primitive parameter keeps its raw class as the
                // type, and so does any parameter when genericAware is false; the getter branch
                // below does this only for Class.
                if ((rawClass == Class.class) || (rawClass == String.class) || (rawClass.isPrimitive()) || (!genericAware)) {
                    fieldType = rawClass;
                } else {
                    fieldType = method.getGenericParameterTypes()[0];
                }
                this.readOnly = false;
            } else {
                rawClass = method.getReturnType();
                if ((rawClass == Class.class) || (!genericAware)) {
                    fieldType = rawClass;
                } else {
                    fieldType = method.getGenericReturnType();
                }
                this.readOnly = true;
            }
            this.declaringClass = method.getDeclaringClass();
        } else {
            rawClass = field.getType();
            // A field keeps its generic type only if it is a reference type that is neither String
            // nor an enum, and only when genericAware is true.
            if ((!rawClass.isPrimitive()) && (rawClass != String.class) && (!rawClass.isEnum()) && (genericAware)) {
                fieldType = field.getGenericType();
            } else {
                fieldType = rawClass;
            }
            this.declaringClass = field.getDeclaringClass();

            this.readOnly = Modifier.isFinal(field.getModifiers());
        }

        // Handles a property whose type is a bare type variable, such as T value in Base<T>, by
        // finding what the concrete class binds T to. Example: with class Leaf extends
        // Base<String> and clazz Leaf, the walk sees Base<String> and sets genericInfo to
        // [String]. It then reaches Base, the declaring class, and stops. T is parameter 0 of
        // Base, so varType is String.
        if ((clazz != null) && (rawClass == Object.class) && ((fieldType instanceof TypeVariable))) {
            TypeVariable  objectVariable = (TypeVariable)fieldType;

            Type[] genericInfo = null;
            if ((type instanceof ParameterizedType)) {
                genericInfo = ((ParameterizedType)type).getActualTypeArguments();
            }
            for (Class current = clazz; (current != null) && (current != Object.class) &&
                    (current != this.declaringClass); )
            {
                Type superClassType = current.getGenericSuperclass();
                if ((superClassType instanceof ParameterizedType)) {
                    Type[] actualTypeArguments = ((ParameterizedType)superClassType).getActualTypeArguments();

                    TypeVariable[] typeParameters = current.getTypeParameters();

                    // Each level passes its superclass arguments, its own type parameters and the
                    // arguments carried up from below to TypeResolver.substituteArguments. That
                    // level's arguments then become the ones carried to the next level up.
                    TypeResolver.substituteArguments(actualTypeArguments, typeParameters, genericInfo);

                    genericInfo = actualTypeArguments;
                }
                current = current.getSuperclass();
            }

            Type varType = null;

            // If genericInfo stays null, or no parameter of the declaring class matches, varType
            // stays null and the general resolution below runs instead.
            if (genericInfo != null) {
                TypeVariable[] typeVariables = this.declaringClass.getTypeParameters();
                for (int i = 0; i < typeVariables.length; i++) {
                    TypeVariable item = typeVariables[i];
                    if (objectVariable.equals(item)) {
                        varType = genericInfo[i];
                        break;
                    }
                }
            }

            if (varType != null) {
                this.rawType = TypeResolver.toRawClass(varType);
                this.genericType = varType;
                this.isEnum = ((this.rawType.isEnum()) && (!JSONAware.class.isAssignableFrom(this.rawType)));
                return;
            }
        }

        // Parameterized types, type variables and generic array types are resolved against type,
        // or against clazz when type is null. The raw class is replaced only when the result is a
        // different ParameterizedType or Class. Any other result, such as a type variable, keeps
        // the raw class taken from the method or field.
        if (!(fieldType instanceof Class)) {
            Type itemType = resolveGenericType(clazz, type == null ? clazz : type, fieldType);
            if ((itemType != fieldType) && (((itemType instanceof ParameterizedType)) || ((itemType instanceof Class)))) {
                rawClass = TypeResolver.toRawClass(itemType);
            }
            fieldType = itemType;
        }

        this.genericType = fieldType;
        this.rawType = rawClass;

        // Arrays and types implementing JSONAware never count as enums.
        this.isEnum = ((!rawClass.isArray()) && (rawClass.isEnum()) && (!JSONAware.class.isAssignableFrom(rawClass)));
    }

    /**
     * Takes already-resolved types and reads no annotations, so format is null and alternateNames
     * is empty. method is always null here, so getValue and setValue need a non-null field.
     */
    public PropertyInfo(String name, Class<?> declaringClass, Class<?> fieldClass, Type fieldType, Field field, int ordinal, int serializeFeatures) {
        this.ordinal = 0;
        if (ordinal < 0) {
            ordinal = 0;
        }
        this.name = name;
        this.declaringClass = declaringClass;
        this.rawType = fieldClass;
        this.genericType = fieldType;
        this.method = null;
        this.field = field;
        this.ordinal = ordinal;
        this.features = serializeFeatures;
        this.isEnum = ((fieldClass.isEnum()) && (!JSONAware.class.isAssignableFrom(fieldClass)));

        this.methodAnnotation = null;

        this.fieldAnnotation = null;

        if (field != null) {
            int modifiers = field.getModifiers();

            this.useField = true;

            this.isTransient = Modifier.isTransient(modifiers);
        } else {
            this.useField = false;
            this.isTransient = false;
        }
        this.readOnly = false;

        // 64-bit FNV-1a hash of the name
        long nameHashCode = -3750763034362895579L;
        for (int i = 0; i < name.length(); i++) {
            nameHashCode ^= name.charAt(i);
            nameHashCode *= 1099511628211L;
        }
        this.nameHash = nameHashCode;

        this.format = null;
        this.alternateNames = new String[0];
    }

    /**
     * Returns paramType itself whenever nothing in it can be bound, so callers detect a resolution
     * by comparing the result with the input, as the constructor does.
     */
    public static Type resolveGenericType(Class<?> clazz, Type classType, Type paramType) {
        if ((clazz == null) || (classType == null)) {
            return paramType;
        }
        // For a generic array only the component is resolved. If it changes, the result is the
        // plain array class of the component's raw class, so T[] with T bound to String becomes
        // String[].class and any type arguments of the component are lost.
        if ((paramType instanceof GenericArrayType)) {
            GenericArrayType genericArrayParamType = (GenericArrayType)paramType;
            Type genericParamComponentType = genericArrayParamType.getGenericComponentType();

            Type resolvedComponentType = resolveGenericType(clazz,
                    classType, genericParamComponentType);
            if (genericParamComponentType != resolvedComponentType) {
                Class<?> resolvedComponentClass = TypeResolver.toRawClass(resolvedComponentType);

                return Array.newInstance(resolvedComponentClass, 0).getClass();
            }

            return paramType;
        }

        if (!TypeResolver.hasTypeArguments(classType)) {
            return paramType;
        }

        // A bare type variable is matched by name against the type parameters of the raw class,
        // and the argument at the same index is returned. For classType Box<Integer> and variable
        // T of Box<T>, the result is Integer. With no match it comes back unchanged.
        if ((paramType instanceof TypeVariable)) {
            ParameterizedType parameterizedType = (ParameterizedType)TypeResolver.toParameterizedType(classType);

            Class<?> parameterizedClass = TypeResolver.toRawClass(parameterizedType);

            TypeVariable<?> typeVariable = (TypeVariable)paramType;
            for (int i = 0; i < parameterizedClass.getTypeParameters().length; i++) {
                if (parameterizedClass.getTypeParameters()[i].getName().equals(typeVariable.getName())) {
                    return parameterizedType.getActualTypeArguments()[i];
                }
            }
        }

        if ((paramType instanceof ParameterizedType)) {
            ParameterizedType parameterizedType = (ParameterizedType)paramType;
            Type[] arguments = parameterizedType.getActualTypeArguments();
            boolean changed = false;

            ParameterizedType clazzParameterizedType = null;
            TypeVariable<?>[] typeVariables;
            // The arguments to bind come from classType when it is parameterized, matched against
            // the parameters of clazz. Otherwise they come from the generic superclass of clazz,
            // matched against the superclass's parameters. With neither, clazzParameterizedType
            // stays null and the loop below does not run.
            if ((classType instanceof ParameterizedType)) {
                clazzParameterizedType = (ParameterizedType)classType;
                typeVariables = clazz.getTypeParameters();
            } else if ((clazz.getGenericSuperclass() instanceof ParameterizedType)) {
                clazzParameterizedType = (ParameterizedType)clazz.getGenericSuperclass();
                clazz = clazz.getSuperclass();
                typeVariables = clazz.getTypeParameters();
            } else {
                typeVariables = null;
            }

            Type[] clazzArguments = null;
            // Only direct arguments that are type variables are replaced, so List<T> in a class
            // bound to String becomes List<String>, while List<Map<String, T>> is left unchanged.
            for (int i = 0; (i < arguments.length) && (clazzParameterizedType != null); i++) {
                Type arg = arguments[i];
                if ((arg instanceof TypeVariable)) {
                    TypeVariable<?> typeVariable = (TypeVariable)arg;
                    for (int j = 0; j < typeVariables.length; j++) {
                        if (typeVariables[j].getName().equals(typeVariable.getName())) {
                            if (clazzArguments == null) {
                                clazzArguments = clazzParameterizedType.getActualTypeArguments();
                            }

                            arguments[i] = clazzArguments[j];
                            changed = true;
                        }
                    }
                }
            }

            if (changed) {
                return new ParameterizedTypeImpl(arguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
            }
        }

        return paramType;
    }

    public int compareTo(PropertyInfo o) {
        // Ties in ordinal are broken by String.compareTo on the names.
        int ret = this.ordinal < o.ordinal ? -1 : this.ordinal > o.ordinal ? 1 : 0;

        if (ret != 0) {
            return ret;
        }

        return this.name.compareTo(o.name);
    }

    /**
     * Two properties count as the same when both ordinal and name match, whatever their declaring
     * class, type or accessor.
     */
    public boolean isSameProperty(PropertyInfo other) {
        if (other == this) {
            return true;
        }

        if (compareTo(other) != 0) {
            return false;
        }

        return true;
    }

    public Object getValue(Object object)
            throws IllegalAccessException, InvocationTargetException
    {
        if (this.useField) {
            return this.field.get(object);
        }

        return this.method.invoke(object);
    }

    public JSONField getAnnotation() {
        if (this.methodAnnotation != null) {
            return this.methodAnnotation;
        }
        return this.fieldAnnotation;
    }

    public void setValue(Object object, Object value) throws IllegalAccessException, InvocationTargetException {
        // Unlike getValue, this prefers the method whenever one exists, whatever useField says.
        if (this.method != null) {
            this.method.invoke(object, value);
        } else {
            this.field.set(object, value);
        }
    }

    public String toString() {
        return this.name;
    }
}
