/*
 * Checks Person through the IPerson interface: its stored names, whether it counts as born at a
 * calendar point, its age in whole years, and the exact error messages its checked constructor
 * gives for impossible birth dates. Most tests share the ada fixture, born 2000/5/10, and build
 * every time point through date, which takes months counted from 1.
 */
package persons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * Tests of the jobs of IPerson and Person, then of the rules they rest on.
 */
class PersonTest {

    /* Lovelace Ada, born 2000/5/10 */
    private final IPerson ada = new Person("Lovelace", "Ada", 2000, 5, 10);

    /* Builds a time point with January = 1 */
    private static GregorianCalendar date(int year, int month, int day) {
        // GregorianCalendar counts months from 0, so date(2000, 5, 10) passes 4 and means May 10.
        return new GregorianCalendar(year, month - 1, day);
    }

    /* Asserts that the checked constructor rejects the date with the given message */
    private static void assertInvalid(String message, int year, int month, int day) {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new Person("Lovelace", "Ada", year, month, day));
        // The whole message must match, so any change to its wording or date format breaks these
        // tests.
        assertEquals(message, e.getMessage());
    }

    @Test
    void createsPersonWithCheckedBirthDate() {
        assertEquals("Lovelace", ada.getName());
        assertEquals("Ada", ada.getFirstName());
        assertTrue(ada.wasBorn(date(2000, 5, 10)));
        // The birth day itself already counts as born; only earlier days do not.
        assertFalse(ada.wasBorn(date(2000, 5, 9)));
    }

    @Test
    void createsPersonFromGivenCalendar() {
        IPerson person = new Person("Lovelace", "Ada", date(2000, 5, 10));
        assertEquals(20, person.getAge(date(2020, 5, 10)));
    }

    @Test
    void tellsWhetherBornAtTimePoint() {
        assertFalse(ada.wasBorn(date(1999, 12, 31)));
        assertTrue(ada.wasBorn(date(2001, 1, 1)));
    }

    @Test
    void computesAgeInWholeYears() {
        assertEquals(20, ada.getAge(date(2020, 12, 1)));
        // January 31 falls before the May 10 birthday, so the age is 2020 - 2000 - 1 = 19.
        assertEquals(19, ada.getAge(date(2020, 1, 31)));
    }

    @Test
    void leapDayDependsOnYear() {
        // 2000 is a leap year because it divides by 400, so this must not throw; 2001 is not a
        // leap year.
        new Person("Lovelace", "Ada", 2000, 2, 29);
        assertInvalid("Invalid day: 29 in date 2001/2/29", 2001, 2, 29);
    }

    @Test
    void rejectsMonthOutsideYear() {
        assertInvalid("Invalid month: 0 in date 2001/0/4", 2001, 0, 4);
        assertInvalid("Invalid month: 13 in date 2002/13/4", 2002, 13, 4);
    }

    @Test
    void rejectsDayOutsideMonth() {
        assertInvalid("Invalid day: 0 in date 2001/3/0", 2001, 3, 0);
        assertInvalid("Invalid day: 31 in date 2001/4/31", 2001, 4, 31);
    }

    @Test
    void reportsDayErrorWhenMonthAndDayAreWrong() {
        // Month 13 and day 32 are both invalid, yet the expected message names the day.
        assertInvalid("Invalid day: 32 in date 2001/13/32", 2001, 13, 32);
    }

    @Test
    void ageGoesUpOnBirthday() {
        assertEquals(19, ada.getAge(date(2020, 5, 9)));
        assertEquals(20, ada.getAge(date(2020, 5, 10)));
    }

    @Test
    void ageBeforeBirthThrows() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ada.getAge(date(2000, 5, 9)));
        assertEquals("Cannot compute age before birth", e.getMessage());
    }
}
