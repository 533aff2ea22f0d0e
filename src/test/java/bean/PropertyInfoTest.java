/*
 * Checks PropertyInfo on small fixture classes. It covers how a declared type variable resolves
 * through chains of generic subclasses, which properties count as enums, and whether a description
 * reads and writes through the getter, the setter or the field. It also checks how method and
 * field JSONField annotations combine, and how descriptions sort, match and hash their names. The
 * field and method helpers build each description from one reflected member plus the annotations
 * found on it.
 */
package bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PropertyInfoTest {
    public static class Box<T> {
        public T value;
        public List<T> list;
        public T[] array;
    }

    public static class IntBox extends Box<Integer> {}

    public static class Mid<X> extends Box<X> {}

    public static class Leaf extends Mid<String> {}

    /**
     * Binds Box's T to a type built from Mid2's own variable, so Leaf2 checks substitution inside
     * a parameterized argument: T becomes List<X>, then List<String>.
     */
    public static class Mid2<X> extends Box<List<X>> {}

    public static class Leaf2 extends Mid2<String> {}

    public enum Color { RED }

    public enum Coded implements JSONAware {
        ONE;

        public String toJSONString() {
            return "1";
        }
    }

    public static class ColorBox extends Box<Color> {}

    public static class Bean {
        @JSONField(format = "yyyy", alternateNames = {"n", "nm"})
        public String name = "field";
        @JSONField(format = "field")
        private String code = "c";
        public final int size = 3;
        public transient Color color;
        public Coded coded;

        public String getName() {
            return "getter";
        }

        /**
         * A whitespace-only format on the getter, set against the field's non-blank one, tests
         * both which annotation wins and how a blank format is read.
         */
        @JSONField(format = " ")
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = "set:" + code;
        }
    }

    private static PropertyInfo field(Class<?> clazz, String name) throws Exception {
        Field field = clazz.getField(name);
        // Only public fields are reachable through getField; the field's own JSONField, if any,
        // goes in as the field annotation, and no method is given.
        return new PropertyInfo(name, null, field, clazz, null, 0, 0, field.getAnnotation(JSONField.class), null, true);
    }

    private static PropertyInfo method(String property, Method method, Field field) {
        // Every description built here is against Bean; the field annotation is read only when a
        // field is passed, the method annotation always.
        return new PropertyInfo(property, method, field, Bean.class, null, 0, 0,
                field == null ? null : field.getAnnotation(JSONField.class), method.getAnnotation(JSONField.class), true);
    }

    private static void assertParameterized(Class<?> raw, Type argument, Type type) {
        ParameterizedType parameterized = (ParameterizedType) type;
        assertEquals(raw, parameterized.getRawType());
        assertArrayEquals(new Type[] {argument}, parameterized.getActualTypeArguments());
    }

    @Test
    public void resolvesTypeVariablesThroughSubclasses() throws Exception {
        PropertyInfo value = field(IntBox.class, "value");
        assertEquals(Integer.class, value.genericType);
        assertEquals(Integer.class, value.rawType);
        // Leaf reaches Box through Mid, so T resolves in two steps: T to X, then X to String.
        assertEquals(String.class, field(Leaf.class, "value").genericType);

        PropertyInfo nested = field(Leaf2.class, "value");
        assertEquals(List.class, nested.rawType);
        assertParameterized(List.class, String.class, nested.genericType);

        PropertyInfo list = field(IntBox.class, "list");
        assertEquals(List.class, list.rawType);
        assertParameterized(List.class, Integer.class, list.genericType);

        // An array of the variable resolves to a concrete array class, Integer[], for both the
        // generic and the raw type.
        assertEquals(Integer[].class, field(IntBox.class, "array").genericType);
        assertEquals(Integer[].class, field(IntBox.class, "array").rawType);
    }

    @Test
    public void enumPropertiesCountUnlessJSONAware() throws Exception {
        PropertyInfo color = field(ColorBox.class, "value");
        assertEquals(Color.class, color.rawType);
        assertTrue(color.isEnum);
        assertTrue(field(Bean.class, "color").isEnum);
        // Coded is an enum but implements JSONAware, and isEnum is expected false for it, while
        // the transient Color field still counts.
        assertFalse(field(Bean.class, "coded").isEnum);
    }

    @Test
    public void fieldsGettersAndSetters() throws Exception {
        PropertyInfo setter = method("code", Bean.class.getMethod("setCode", String.class), null);
        assertEquals(String.class, setter.rawType);
        assertFalse(setter.readOnly);
        // With the private field code also given, the getter-based description is read-only and
        // does not use the field.
        PropertyInfo getter = method("code", Bean.class.getMethod("getCode"), Bean.class.getDeclaredField("code"));
        assertTrue(getter.readOnly);
        assertFalse(getter.useField);
        assertTrue(field(Bean.class, "size").readOnly);
        assertTrue(field(Bean.class, "color").isTransient);
        assertFalse(field(Bean.class, "name").isTransient);

        PropertyInfo name = method("name", Bean.class.getMethod("getName"), Bean.class.getField("name"));
        assertTrue(name.useField);
        Bean bean = new Bean();
        // For name, the public field is read rather than the getter: the value is field, not
        // getter.
        assertEquals("field", name.getValue(bean));
        assertEquals("c", getter.getValue(bean));
        setter.setValue(bean, "x");
        // The set:x prefix shows setValue went through setCode, not a direct field write.
        assertEquals("set:x", bean.getCode());
        field(Bean.class, "name").setValue(bean, "y");
        assertEquals("y", bean.name);
    }

    @Test
    public void methodAnnotationWinsAndBlankFormatIsNull() throws Exception {
        PropertyInfo name = method("name", Bean.class.getMethod("getName"), Bean.class.getField("name"));
        // getName carries no JSONField, so format and alternate names come from the field
        // annotation.
        assertEquals("yyyy", name.format);
        assertArrayEquals(new String[] {"n", "nm"}, name.alternateNames);

        PropertyInfo code = method("code", Bean.class.getMethod("getCode"), Bean.class.getDeclaredField("code"));
        // getCode's annotation overrides the field's format of field, and its blank value comes
        // out as null; with no annotations at all, alternateNames is an empty array, not null.
        assertNull(code.format);
        assertEquals(0, method("code", Bean.class.getMethod("setCode", String.class), null).alternateNames.length);
    }

    @Test
    public void ordersByOrdinalThenNameAndHashesName() throws Exception {
        Field field = Bean.class.getField("name");
        List<PropertyInfo> properties = new ArrayList<>(Arrays.asList(
                new PropertyInfo("b", Bean.class, String.class, String.class, field, 1, 0),
                new PropertyInfo("c", Bean.class, String.class, String.class, field, -5, 0),
                new PropertyInfo("a", Bean.class, String.class, String.class, field, 0, 0)));
        properties.sort(null);
        // With sixth constructor arguments 1, -5 and 0 for b, c and a, sorting is expected to give
        // a, c, b; the list prints as bare names, so each entry's toString is its name.
        assertEquals("[a, c, b]", properties.toString());

        // isSameProperty holds here for the same name despite a different declaring class and
        // type, and fails for different names.
        assertTrue(properties.get(1).isSameProperty(new PropertyInfo("c", Box.class, int.class, int.class, null, 0, 0)));
        assertFalse(properties.get(0).isSameProperty(properties.get(1)));
        // 64-bit FNV-1a of "a": (0xcbf29ce484222325 ^ 0x61) * 0x100000001b3
        assertEquals(0xaf63dc4c8601ec8cL, properties.get(0).nameHash);
    }
}
