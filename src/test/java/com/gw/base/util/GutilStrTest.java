/*
 * Checks that "{}" placeholders are filled from the arguments in order, both through
 * GutilStr.format and GwValidateException's message.
 */
package com.gw.base.util;

import com.gw.base.data.GwValidateException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GutilStrTest {

    @Test
    void placeholdersAreFilledInOrder() {
        assertEquals("field name is empty", new GwValidateException("field {} is {}", "name", "empty").getMessage());
        // Placeholders beyond the argument count stay as literal "{}".
        assertEquals("a 1 and {}", GutilStr.format("a {} and {}", 1));
        // Arguments beyond the placeholder count are ignored.
        assertEquals("no placeholder", GutilStr.format("no placeholder", "x"));
    }
}
