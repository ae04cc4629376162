import java.util.GregorianCalendar;

import persons.IPerson;
import persons.Person;

/**
 * Example caller of the persons library.
 * Usage: LASTNAME FIRSTNAME YEAR MONTH DAY YEAR MONTH DAY (birth date, then time point, January = 1)
 */
public class PersonExample {

    public static void main(String[] args) {
        IPerson person;
        try {
            person = new Person(args[0], args[1],
                    Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
            return;
        }
        //GregorianCalendar counts months from 0
        GregorianCalendar timePoint = new GregorianCalendar(
                Integer.parseInt(args[5]), Integer.parseInt(args[6]) - 1, Integer.parseInt(args[7]));
        String name = person.getFirstName() + " " + person.getName();
        if (person.wasBorn(timePoint)) {
            System.out.println(name + " was born at that time point, age " + person.getAge(timePoint));
        } else {
            System.out.println(name + " was not born yet at that time point");
        }
    }
}
