package persons;

import java.util.GregorianCalendar;

/**
 * Interface for a class representing persons.
 */
public interface IPerson {

    /**
     * Getter method for last name of the person
     *
     * @return last name
     */
    public String getName();

    /**
     * Getter method for first name of the person.
     *
     * @return first  name
     */
    public String getFirstName();

    /**
     * Test if the person was already born at the given time
     *
     * @param timePoint time point
     * @return true if the person was born at the given timePoint false otherwise
     */
    public boolean wasBorn(GregorianCalendar timePoint);

    /**
     * Compute the age of this person at the given time point.
     * @param timePoint  the given time
     * @return the age in years
     */
    public int getAge(GregorianCalendar timePoint);

}
