/*
 * Tests the reflective JSON mapper against annotated model classes. On reading, keys map to fields
 * by name, by alternate name and through nested objects and lists, string and number values are
 * converted to the field's type, and fields with no key keep their initial values. On writing,
 * only the main names are used and null fields are dropped. Malformed text, or a value that cannot
 * be converted, must raise JsonException. The separate JsonObject class builds its output by hand
 * and escapes strings itself.
 */
package com.belvebex.library.json;

import com.belvebex.library.json.annotation.JsonAutoField;
import com.belvebex.library.json.annotation.JsonField;
import com.belvebex.library.json.annotation.JsonIgnore;
import com.belvebex.library.json.annotation.JsonObject;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class JsonMapperTest {

    public static class Base {
        /**
         * The non-default initial values let a test tell a field the input never touched from one
         * it set.
         */
        @JsonField(name = "code") public int code = -1;
        @JsonField(name = "msg") public String message = "unset";
    }

    public static class Item {
        /**
         * Both the shorthand and the value= spelling of the annotation must map their key.
         */
        @JsonField("id") public String id;
        @JsonField(value = "price") public double price;
    }

    /**
     * code and msg come from the superclass, so the mapper has to walk inherited fields too. The
     * write test expects them after Page's own fields.
     */
    public static class Page extends Base {
        @JsonField(name = "result") public ArrayList<Item> items;
        @JsonObject public Item first;
        @JsonAutoField public int pageCount;
        /**
         * Reading accepts either key; the write test shows only "regDate" is written, and that
         * written form reads back.
         */
        @JsonField(name = "regDate", alternate = "billDate") public String date;
        @JsonField(name = "open") public boolean open;
        /**
         * A String field bound to an array receives that array's compact JSON text.
         */
        @JsonField(name = "res") public String raw;
        @JsonIgnore public String ignored = "kept";
        /**
         * With no annotation, this field is still filled from the key "plain".
         */
        public String plain;
    }

    @Test
    public void readsNamesNestingListsAndKeepsAbsentFields() throws JsonException {
        // The input exercises conversions and skipping: "0" read into an int, "2" into a double, 1
        // into a boolean, and an unknown key whose nested object and array must be passed over.
        Page page = new JsonMapper().fromJson("{\"code\":\"0\",\"result\":[{\"id\":\"a\",\"price\":1.5},{\"id\":\"b\",\"price\":\"2\"}],"
                + "\"first\":{\"id\":\"f\"},\"pageCount\":3,\"billDate\":\"2019-01-02\",\"open\":1,"
                + "\"res\":[{\"x\":1}],\"ignored\":\"no\",\"plain\":\"p\",\"unknown\":{\"deep\":[1,2]}}", Page.class);
        assertEquals(0, page.code);
        // No "msg" key is present, so the initial value survives.
        assertEquals("unset", page.message);
        assertEquals(2, page.items.size());
        assertEquals("b", page.items.get(1).id);
        assertEquals(2.0, page.items.get(1).price, 0);
        assertEquals("f", page.first.id);
        assertEquals(3, page.pageCount);
        assertEquals("2019-01-02", page.date);
        assertTrue(page.open);
        assertEquals("[{\"x\":1}]", page.raw);
        // @JsonIgnore keeps "kept" even though the input carries "ignored":"no".
        assertEquals("kept", page.ignored);
        assertEquals("p", page.plain);
    }

    @Test
    public void nullLeavesPrimitivesAndClearsObjects() throws JsonException {
        // JSON null leaves a primitive at its initial value but sets String and list fields to
        // null. An empty string read into a boolean gives false.
        Page page = new JsonMapper().fromJson("{\"code\":null,\"msg\":null,\"result\":null,\"open\":\"\"}", Page.class);
        assertEquals(-1, page.code);
        assertNull(page.message);
        assertNull(page.items);
        assertFalse(page.open);
    }

    @Test
    public void writesMainKeysAndSkipsNulls() throws JsonException {
        Page page = new Page();
        page.message = null;
        page.date = "d";
        page.items = new ArrayList<Item>();
        page.items.add(new Item());
        String json = new JsonMapper().toJson(page);
        // Page's declared fields come first and the inherited code comes last. Null fields (first,
        // raw, plain, msg and the item's id) are left out, the ignored field is never written, and
        // primitives are always written, e.g. pageCount 0 and price 0.0.
        assertEquals("{\"result\":[{\"price\":0.0}],\"pageCount\":0,\"regDate\":\"d\",\"open\":false,\"code\":-1}", json);
        assertEquals("d", new JsonMapper().fromJson(json, Page.class).date);
    }

    @Test
    public void malformedJsonFails() {
        try {
            // The text is cut off before the closing brace.
            new JsonMapper().fromJson("{\"code\":1", Page.class);
            fail();
        } catch (JsonException expected) {
        }
        try {
            // The text is well formed, but "x" cannot become an int.
            new JsonMapper().fromJson("{\"code\":\"x\"}", Page.class);
            fail();
        } catch (JsonException expected) {
        }
    }

    @Test
    public void jsonObjectWritesItsMembers() {
        com.belvebex.library.json.JsonObject params = new com.belvebex.library.json.JsonObject();
        params.put("token", "t\"1");
        params.put("count", 2);
        com.belvebex.library.json.JsonObject images = new com.belvebex.library.json.JsonObject();
        images.put("0", "file:///a.jpg");
        params.put("img", images);
        params.put("none", null);
        // Members come out in insertion order. The inner quote is escaped, the nested object is
        // written as an object rather than a string, and unlike the mapper a null member is
        // written as null.
        assertEquals("{\"token\":\"t\\\"1\",\"count\":2,\"img\":{\"0\":\"file:///a.jpg\"},\"none\":null}", params.toString());
    }
}
