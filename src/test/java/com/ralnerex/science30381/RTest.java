/*
 * Reflectively checks that every int constant in R's nested classes shares its class's upper 16
 * bits, with no duplicates.
 */
package com.ralnerex.science30381;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            Field[] fields = c.getFields();
            assertTrue(c.getSimpleName(), fields.length > 0);
            // The first field sets the class's key, e.g. 0x7f020001 >>> 16 gives 0x7f02, which no
            // other class may reuse.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(c.getSimpleName(), types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), type, id >>> 16);
                assertTrue(f.getName(), ids.add(id));
            }
        }
        // Exactly eight nested classes must exist.
        assertEquals(8, types.size());
    }
}
