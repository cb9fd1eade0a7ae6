/*
 * Checks the text and selections of the book forms one field at a time. Each method returns true
 * when the value passes. On the first failing rule it shows a modal error dialog with no parent
 * window and returns false, so callers simply return on false and the user sees one message per
 * attempt. Only the two-argument validateSerie consults LibroRepository. The ISBN check strips
 * separators and then verifies the ISBN-10 or ISBN-13 check digit by hand.
 */
package xyz.lorralia.controllers.libro;

import java.util.List;
import java.util.Objects;

import javax.swing.JOptionPane;

import xyz.lorralia.framework.GeneralValidator;
import xyz.lorralia.models.Autor;
import xyz.lorralia.models.Categoria;
import xyz.lorralia.models.Editorial;
import xyz.lorralia.models.Idioma;
import xyz.lorralia.models.Libro;
import xyz.lorralia.repository.LibroRepository;

public class LibroValidator {
    private LibroRepository libroRepository;

    /**
     * Package-private, so only classes in this package can build one.
     */
    LibroValidator(LibroRepository libroRepository) {
        this.libroRepository = libroRepository;
    }

    boolean validateLibro(Libro libro) {
        if (libro == null) {
            JOptionPane.showMessageDialog(null, "No hay Libro seleccionado", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Rules run in order: null, empty, then numeric form via GeneralValidator.isLong. Nothing is
     * trimmed, so " 12" reaches isLong as is.
     */
    boolean validateSerie(String serie) {
        if (serie == null) {
            JOptionPane.showMessageDialog(null, "La serie es nula", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (serie.isEmpty()) {
            JOptionPane.showMessageDialog(null, "La serie esta vacia", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!GeneralValidator.isLong(serie)) {
            JOptionPane.showMessageDialog(null, "La serie no es numero valido", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Long.parseLong is reached only after isLong accepted the text. original must be non-null
     * because getId is called on it, and its id is passed to exists together with the number.
     */
    boolean validateSerie(String serie, Libro original) {
        if (!validateSerie(serie)) return false;
        if (libroRepository.exists(Long.parseLong(serie), original.getId())) {
            JOptionPane.showMessageDialog(null, "El numero de serie ya existe", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    boolean validateISBN(String isbn) {
        if (isbn == null) {
            JOptionPane.showMessageDialog(null, "El ISBN es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (isbn.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El ISBN esta vacio", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Everything but ASCII digits and an upper-case X is dropped first, so hyphens and spaces
        // are allowed: "0-306-40615-2" is checked as "0306406152".
        isbn = isbn.replaceAll("[^\\dX]", "");
        // Any length other than 10 or 13 after stripping fails, e.g. "12-3" becomes "123". A
        // lower-case x is stripped as well, so "030640615x" shrinks to nine characters and fails.
        if ((isbn.length() == 13 && !ISBN13CheckSum(isbn))
                || (isbn.length() == 10 && !ISBN10CheckSum(isbn))
                || (isbn.length() != 10 && isbn.length() != 13)) {
            JOptionPane.showMessageDialog(null, "El ISBN no es valido", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    boolean validateTitulo(String titulo) {
        if (titulo == null) {
            JOptionPane.showMessageDialog(null, "El titulo es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (titulo.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El titulo esta vacio", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * The number form is decided by GeneralValidator.isInteger; no lower or upper bound is checked
     * here.
     */
    boolean validateNumeroPaginas(String numeroPaginas) {
        if (numeroPaginas == null) {
            JOptionPane.showMessageDialog(null, "El numero de paginas es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (numeroPaginas.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El numero de paginas esta vacio", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!GeneralValidator.isInteger(numeroPaginas)) {
            JOptionPane.showMessageDialog(null, "El numero de paginas no es un numero", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    boolean validatePrecioReferencia(String precioReferencia) {
        if (precioReferencia == null) {
            JOptionPane.showMessageDialog(null, "El precio referencial es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (precioReferencia.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El precio referencial esta vacio", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!GeneralValidator.isInteger(precioReferencia)) {
            JOptionPane.showMessageDialog(null, "El precio referencial no es un numero", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * The numeric check comes before isYear, so "abc" gets the not-a-number message and only
     * numeric text reaches the year check.
     */
    boolean validateAnoPublicacion(String anoPublicacion) {
        if (anoPublicacion == null) {
            JOptionPane.showMessageDialog(null, "El año de publicacion es nulo", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (anoPublicacion.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El año de publicacion esta vacio", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!GeneralValidator.isInteger(anoPublicacion)) {
            JOptionPane.showMessageDialog(null, "El año de publicacion no es un numero", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!GeneralValidator.isYear(anoPublicacion)) {
            JOptionPane.showMessageDialog(null, "El año de publicacion no es un año valido", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * The list must not be null, since size is called first; JList.getSelectedValuesList gives an
     * empty list when nothing is chosen, which takes the first branch. The stream scan then
     * rejects any null element.
     */
    boolean validateIdiomas(List<Idioma> idiomas) {
        if (idiomas.size() == 0) {
            JOptionPane.showMessageDialog(null, "No hay idiomas seleccionados", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (idiomas.stream().anyMatch(Objects::isNull)) {
            JOptionPane.showMessageDialog(null, "Se selecciono un idioma no existente", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Applies the same two rules as validateIdiomas, to authors.
     */
    boolean validateAutores(List<Autor> autores) {
        if (autores.size() == 0) {
            JOptionPane.showMessageDialog(null, "No hay autores seleccionados", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (autores.stream().anyMatch(Objects::isNull)) {
            JOptionPane.showMessageDialog(null, "Se selecciono un autor no existente", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Applies the same two rules as validateIdiomas, to categories.
     */
    boolean validateCategorias(List<Categoria> categorias) {
        if (categorias.size() == 0) {
            JOptionPane.showMessageDialog(null, "No hay categorias seleccionadas", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (categorias.stream().anyMatch(Objects::isNull)) {
            JOptionPane.showMessageDialog(null, "Se selecciono una categoria no existente", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * A null selection, such as from an empty publisher combo, is the only rejection.
     */
    boolean validateEditorial(Editorial editorial) {
        if (editorial == null) {
            JOptionPane.showMessageDialog(null, "No hay editorial seleccionada", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Weights the first nine digits from 10 down to 2 and the tenth by 1, with X standing for 10
     * only in the last place. An X earlier gives 'X' - '0' = 40 and fails the range test. Example
     * "0306406152": 0·10+3·9+0·8+6·7+4·6+0·5+6·4+1·3+5·2 = 130, plus 2 is 132 = 12·11, so it
     * passes.
     */
    private boolean ISBN10CheckSum(String isbn) {
        if (isbn.length() != 10) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            int digit = isbn.charAt(i) - '0';
            if (0 > digit || 9 < digit) {
                return false;
            }
            sum += (digit * (10 - i));
        }
        char last = isbn.charAt(9);
        if (last != 'X' && (last < '0' || last > '9')) {
            return false;
        }
        if (last == 'X') {
            sum += 10;
        } else {
            sum += last - '0';
        }
        return sum % 11 == 0;
    }

    /**
     * Weights alternate 1 and 3 from the left over the first twelve digits, and X is not accepted
     * anywhere. Example "9780306406157": the weighted sum is 93, 93 mod 10 = 3, and 10 − 3 = 7
     * matches the last digit.
     */
    private boolean ISBN13CheckSum(String isbn) {
        if (isbn.length() != 13) return false;
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            int digit = isbn.charAt(i) - '0';
            if (0 > digit || 9 < digit) {
                return false;
            }
            if (i % 2 == 0) {
                sum += digit;
            } else {
                sum += digit * 3;
            }
        }
        char last = isbn.charAt(12);
        if (last < '0' || last > '9') return false;
        // A weighted sum that is already a multiple of 10 gives check digit 0
        return ((10 - (sum % 10)) % 10) == last - '0';
    }

}
