package xyz.lorralia.framework;

import java.time.DateTimeException;
import java.time.Year;

/**
 * Checks on the text typed into the forms.
 */
public class GeneralValidator {

    public static boolean isLong(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True when the text, read as an integer, is a year that Year.of accepts.
     */
    public static boolean isYear(String text) {
        try {
            Year.of(Integer.parseInt(text));
            return true;
        } catch (NumberFormatException | DateTimeException e) {
            return false;
        }
    }
}
