/*
 * Holds a parameterized generic type as plain data: the argument types, the owner type and the raw
 * type are given once to the constructor, and the getters return them as is. Equality and hashing
 * compare all three parts, so instances built from equal parts act as equal map keys.
 */
package bean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl
        implements ParameterizedType
{
    private final Type[] typeArguments;
    private final Type   ownerType;
    private final Type   rawType;

    /**
     * Stores the argument array itself without copying it, so later changes to that array show
     * through getActualTypeArguments and also change equals and hashCode.
     */
    public ParameterizedTypeImpl(Type[] typeArguments, Type ownerType, Type rawType) {
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, so an instance never equals a ParameterizedType from
        // another implementation, even one for the same generic type.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        ParameterizedTypeImpl that = (ParameterizedTypeImpl)o;

        if (!Arrays.equals(this.typeArguments, that.typeArguments)) {
            return false;
        }
        if (this.ownerType != null ? !this.ownerType.equals(that.ownerType) : that.ownerType != null) {
            return false;
        }
        if (this.rawType != null ? !this.rawType.equals(that.rawType) : that.rawType != null) {
            return false;
        }

        return true;
    }

    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    public Type getOwnerType() {
        return this.ownerType;
    }

    public Type getRawType() {
        return this.rawType;
    }

    public int hashCode()
    {
        int result = this.typeArguments != null ? Arrays.hashCode(this.typeArguments) : 0;
        result = 31 * result + (this.ownerType != null ? this.ownerType.hashCode() : 0);
        result = 31 * result + (this.rawType != null ? this.rawType.hashCode() : 0);
        return result;
    }
}
