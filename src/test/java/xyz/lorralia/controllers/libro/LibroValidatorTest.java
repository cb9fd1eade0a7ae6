/*
 * Checks the messages LibroValidator gives for ISBN, serie, publication year and idioma rules.
 * refusal wraps each check, capturing the boolean it returns together with the dialog message it
 * shows, and demands that the two agree. Only the serie test needs stored libros, so it alone
 * clears the database and seeds three libros with different series.
 */
package xyz.lorralia.controllers.libro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static xyz.lorralia.TestSupport.clearDatabase;
import static xyz.lorralia.TestSupport.editorial;
import static xyz.lorralia.TestSupport.libro;
import static xyz.lorralia.TestSupport.shown;

import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.LibroRepository;

class LibroValidatorTest {
    /**
     * One validator built over a repository, shared by the tests in this class.
     */
    private final LibroValidator validator = new LibroValidator(new LibroRepository());

    /**
     * The message of the dialog that the check showed, or null when it showed none; a check refuses
     * exactly when it shows one.
     */
    private static String refusal(BooleanSupplier check) throws Exception {
        // A one-slot array lets the lambda given to shown record the check's result, since a
        // lambda can only capture effectively final locals.
        boolean[] accepted = new boolean[1];
        String message = shown(() -> accepted[0] = check.getAsBoolean());
        // A null message must come with true, and any message with false.
        assertEquals(message == null, accepted[0]);
        return message;
    }

    @Test
    void isbnMustHaveTenOrThirteenDigitsWithTheirCheckDigit() throws Exception {
        // Valid cases cover thirteen digits and ten digits, including an X check digit. The
        // refusals change the last digit in each length, and the third one has only eleven digits;
        // hyphens do not count as digits.
        assertNull(refusal(() -> validator.validateISBN("978-0-306-40615-7")));
        assertNull(refusal(() -> validator.validateISBN("0-306-40615-2")));
        assertNull(refusal(() -> validator.validateISBN("0-8044-2957-X")));
        assertEquals("El ISBN no es valido", refusal(() -> validator.validateISBN("978-0-306-40615-8")));
        assertEquals("El ISBN no es valido", refusal(() -> validator.validateISBN("0-306-40615-3")));
        assertEquals("El ISBN no es valido", refusal(() -> validator.validateISBN("978-0-306-4061")));
    }

    @Test
    void serieMustBeANumberNotUsedByAnotherLibro() throws Exception {
        clearDatabase();
        Libro uno = libro("1", "Uno", editorial("Planeta"), Set.of(), Set.of(), Set.of());
        libro("2", "Dos", editorial("Anagrama"), Set.of(), Set.of(), Set.of());
        // 3000000000 is above 2147483647, so the duplicate check must handle series outside the
        // int range.
        libro("3000000000", "Tres", editorial("Alfaguara"), Set.of(), Set.of(), Set.of());
        // A serie that is not a number gets the number message, not the duplicate one.
        assertEquals("La serie no es numero valido", refusal(() -> validator.validateSerie("1a")));
        assertEquals("El numero de serie ya existe", refusal(() -> validator.validateSerie("2", uno)));
        assertEquals("El numero de serie ya existe", refusal(() -> validator.validateSerie("3000000000", uno)));
        // Passing uno makes its own serie acceptable, while 2 and 3000000000 belong to other
        // libros and are refused.
        assertNull(refusal(() -> validator.validateSerie("1", uno)));
    }

    @Test
    void anoPublicacionMustBeAValidYear() throws Exception {
        // 19a7 is not a number, so it gets the first message; 1000000000 is a number but is
        // refused as a year with the second message.
        assertEquals("El año de publicacion no es un numero", refusal(() -> validator.validateAnoPublicacion("19a7")));
        assertEquals("El año de publicacion no es un año valido",
                refusal(() -> validator.validateAnoPublicacion("1000000000")));
    }

    @Test
    void aLibroNeedsAnIdioma() throws Exception {
        // An empty idioma list is refused with its own message.
        assertEquals("No hay idiomas seleccionados", refusal(() -> validator.validateIdiomas(List.of())));
    }
}
