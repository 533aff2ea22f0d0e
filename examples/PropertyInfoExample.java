/*
 * Builds three PropertyInfo descriptions of Names, which fixes Pair's type variable A to String.
 * One comes from the getter getSecond, one from the setter setLast and one from the public field
 * first. The list is sorted by PropertyInfo's natural order, and each entry is printed as its
 * name, its type rendered by typeName, and a mark when read-only. Finally a value is read through
 * the first sorted entry from a Names instance.
 */
import bean.PropertyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Describes the properties of a small generic subclass (a field, a getter, a setter), prints each
 * one's name and resolved type in sorted order, and reads one value.
 */
public class PropertyInfoExample {
    public static class Pair<A> {
        public A first;
        private A second;

        public A getSecond() {
            return second;
        }

        public void setLast(List<A> last) {
        }
    }

    public static class Names extends Pair<String> {
    }

    /**
     * Rebuilds a parameterized type's text from its raw type and arguments, so a resolved
     * List<String> prints as java.util.List<java.lang.String> whatever the ParameterizedType
     * implementation's own toString gives; other types use getTypeName directly.
     */
    private static String typeName(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            return parameterized.getRawType().getTypeName() + Arrays.stream(parameterized.getActualTypeArguments())
                    .map(Type::getTypeName).collect(Collectors.joining(", ", "<", ">"));
        }
        return type.getTypeName();
    }

    public static void main(String[] args) throws Exception {
        Field first = Pair.class.getField("first");
        Method getSecond = Pair.class.getMethod("getSecond");
        Method setLast = Pair.class.getMethod("setLast", List.class);

        List<PropertyInfo> properties = new ArrayList<>();
        // Members are looked up on Pair, but each description is built against Names, whose
        // binding of A its type reports; getter and setter fill the method slot with the field
        // slot null, the field case the reverse.
        properties.add(new PropertyInfo("second", getSecond, null, Names.class, null, 0, 0, null, null, true));
        properties.add(new PropertyInfo("last", setLast, null, Names.class, null, 0, 0, null, null, true));
        properties.add(new PropertyInfo("first", null, first, Names.class, null, 0, 0, null, null, true));
        Collections.sort(properties);

        for (PropertyInfo property : properties) {
            System.out.println(property.name + ": " + typeName(property.genericType) + (property.readOnly ? " (read-only)" : ""));
        }

        Names names = new Names();
        names.first = "Ada";
        // Reads through whichever entry sorted to index 0, from a Names whose first field was just
        // set.
        System.out.println("first of names = " + properties.get(0).getValue(names));
    }
}
