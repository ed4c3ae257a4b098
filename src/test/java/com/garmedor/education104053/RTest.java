/*
 * Reads every int field of each nested class of R by reflection, and asserts three things: each
 * value's top byte is 0x7f, its third byte is shared within its class but distinct between
 * classes, and no value repeats anywhere.
 */
package com.garmedor.education104053;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // The first field's type byte is the reference for its class; shift binds before the
            // mask, so 0x7f030001 gives 0x03. A nested class with no fields makes this index
            // throw.
            int type = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(c + " shares a type", types.add(type));
            for (Field f : fields) {
                int v = f.getInt(null);
                assertTrue(f + " is no app id", v >>> 24 == 0x7f);
                assertTrue(f + " has another type", (v >>> 16 & 0xff) == type);
                assertTrue(f + " stands twice", ids.add(v));
            }
        }
    }
}
