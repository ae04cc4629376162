package persons;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * This class implements common attributes and methods of a person
 */
public class Person implements IPerson {
    /* The lastname of this person */
    protected String lastName;

    /* The first name of this person */
    protected String firstName;

    /* The birth date of this person */
    protected GregorianCalendar birthDate;

    /**
     * Constructor that basically should be used only to define sub classes constructors
     * @param lastName lastname of the person
     * @param firstName first name
     * @param birthDate birthdate
     *
     */
    public Person(String lastName, String firstName, GregorianCalendar birthDate) {
        // This constructor takes the calendar as given, without the range checks of the other one.
        this.lastName = lastName;
        this.firstName = firstName;
        this.birthDate = birthDate;
    }

    /**
     * Constructor that should be used in most cases
     *
     * @param lastName lastname of the person
     * @param firstName first name
     * @param year year number for the birthdate
     * @param month month number for the birthdate (use January = 1, February = 2, ...)
     * @param day day number for the birthdate
     *
     */
    public Person(String lastName, String firstName, int year, int month, int day) {
        // Stays -1 for any month outside 1 to 12, which is below the calendar's minimum month and
        // so gets reported as invalid.
        int internalMonth = -1;

        switch(month) {
            case 1:
                internalMonth =  Calendar.JANUARY;
                break;
            case 2:
                internalMonth =  Calendar.FEBRUARY;
                break;
            case 3:
                internalMonth =  Calendar.MARCH;
                break;
            case 4:
                internalMonth =  Calendar.APRIL;
                break;
            case 5:
                internalMonth =  Calendar.MAY;
                break;
            case 6:
                internalMonth =  Calendar.JUNE;
                break;
            case 7:
                internalMonth =  Calendar.JULY;
                break;
            case 8:
                internalMonth =  Calendar.AUGUST;
                break;
            case 9:
                internalMonth =  Calendar.SEPTEMBER;
                break;
            case 10:
                internalMonth =  Calendar.OCTOBER;
                break;
            case 11:
                internalMonth =  Calendar.NOVEMBER;
                break;
            case 12:
                internalMonth =  Calendar.DECEMBER;
                break;
            default:
                //Will be used as an error diagnosis
        }

        // The calendar starts at January 1 of the given year so that the month bounds below come
        // from a real date in that year.
        GregorianCalendar birthDate = new GregorianCalendar(year, Calendar.JANUARY, 1);

        String errorMessage = null;
        //By doing the next lines, we make the calendar
        //instance verify the values. See what happens when
        //an incorrect date like 2002/13/4 or 2001/2/32 is given
        if (internalMonth < birthDate.getActualMinimum(Calendar.MONTH)) {
            errorMessage = "Invalid month: " + month;
        }
        if (internalMonth > birthDate.getActualMaximum(Calendar.MONTH)) {
            errorMessage = "Invalid month: " + month;
        }
        // The month must be set before the day checks, because the day bounds depend on month and
        // year, e.g. 2000/2/29 passes while 2001/2/29 fails.
        birthDate.set(Calendar.MONTH, internalMonth);

        //Lets do the same again for the day
        if (day < birthDate.getActualMinimum(Calendar.DAY_OF_MONTH)) {
            // A day error replaces an earlier month error, so only the last error found is
            // reported.
            errorMessage = "Invalid day: " + day;
        }
        if (day > birthDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            errorMessage = "Invalid day: " + day;
        }
        birthDate.set(Calendar.DAY_OF_MONTH, day);

        // The exception is thrown only after all checks, and before the fields are assigned, so an
        // invalid date never produces a Person.
        if(errorMessage != null) {
            errorMessage += " in date " + year + "/" + month + "/" + day;
            throw new IllegalArgumentException(errorMessage);
        }

        this.lastName = lastName;
        this.firstName = firstName;
        this.birthDate = birthDate;
    }

    /**
     * Getter method for last name of the person
     *
     * @return last name
     */
    @Override
    public String getName() {
        return this.lastName;
    }

    /**
     * Getter method for first name of the person.
     *
     * @return first  name
     */
    @Override
    public String getFirstName() {
        return this.firstName;
    }


    /**
     * Test if the person was already born at the given time
     *
     * @param timePoint time point
     * @return true if the person was born at the given timePoint false otherwise
     */
    @Override
    public boolean wasBorn(GregorianCalendar timePoint) {
        // A time point equal to the birth date already counts as born.
        return !timePoint.before(birthDate);
    }


    /**
     * Compute the age.
     * This is a very simple implementation.
     *
     * @param date the given date
     * @return the age in years
     * @pre date shall be after birthday
     */
    @Override
    public int getAge(GregorianCalendar date) {
        //This was implemented using the GregorianCalendar methods only.
        //This leads of course to a rather complicated formula as it is required
        //to define a lot of conditions and cases to manage.

        //I assume that every Date was set to the 0th millisecond to avoid cluttering
        //the code below. Otherwise additional statements or better
        //additional formulas have to be introduced to deal with this issue.
        if(!this.wasBorn(date)) {
            throw new IllegalArgumentException("Cannot compute age before birth");
        }
        boolean passedBirthDay=false;
        // Only month and day decide whether the birthday has passed this year, e.g. born 2000/5/10
        // gives age 19 on 2020/5/9 and age 20 on 2020/5/10.
        if(birthDate.get(Calendar.MONTH) < date.get(Calendar.MONTH)) {
            passedBirthDay = true;
        } else if(
                (birthDate.get(Calendar.MONTH) == date.get(Calendar.MONTH)) &&
                        (birthDate.get(Calendar.DAY_OF_MONTH) <= date.get(Calendar.DAY_OF_MONTH))) {
            // we have to check the detailed day in this month
            passedBirthDay = true;
        }
        if(passedBirthDay) {
            return date.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        } else {
            return date.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR) - 1;
        }
    }
}
