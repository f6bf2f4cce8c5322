/*
 * Checks IdCardUtils on 18-character numbers. A number is valid only with a real birth date in
 * characters 7–14 and the matching last character, where X may be either case. The sex code is
 * read from the 17th digit.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilsTest {

    @Test
    public void idNumberNeedsARealBirthDateAndTheMatchingCheckCharacter() {
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002X"));
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002x"));
        assertTrue(IdCardUtils.isValidIdCard("320102198808082029"));
        // The same first 17 characters as the valid one above, but with a different last
        // character.
        assertFalse(IdCardUtils.isValidIdCard("110105194912310021"));
        // The birth date 19490230 is February 30.
        assertFalse(IdCardUtils.isValidIdCard("110105194902300020"));
        assertFalse(IdCardUtils.isValidIdCard("11010519491231002"));
        assertFalse(IdCardUtils.isValidIdCard(null));
    }

    @Test
    public void seventeenthDigitGivesTheSex() {
        // An odd 17th digit (3) gives 0, and an even one (2) gives 1.
        assertEquals(0, IdCardUtils.getGenderCode("33010619900101123X"));
        assertEquals(1, IdCardUtils.getGenderCode("320102198808082029"));
    }
}
