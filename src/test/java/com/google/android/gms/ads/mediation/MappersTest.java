/*
 * Checks under Robolectric that, on two mapper objects, each setter's value comes back from the
 * getter the test pairs it with, and that one further getter starts empty.
 */
package com.google.android.gms.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MappersTest {

    @Test
    public void settersPairWithGettersByField() {
        f mapper = new f();
        mapper.a(true);
        mapper.b(false);
        assertTrue(mapper.a());
        assertFalse(mapper.b());
        assertTrue(mapper.c().isEmpty());

        l values = new l();
        // The expected pairing is shifted: the String given to b returns from c, c from e, d from
        // f, e from h, f from i.
        values.b("for c");
        values.c("for e");
        values.d("for f");
        values.e("for h");
        values.f("for i");
        values.a(true);
        values.b(false);
        assertEquals("for c", values.c());
        assertEquals("for e", values.e());
        assertEquals("for f", values.f());
        assertEquals("for h", values.h());
        assertEquals("for i", values.i());
        assertTrue(values.p());
        assertFalse(values.q());
        assertTrue(values.o().isEmpty());
    }
}
