/*
 * A book entity with scalar columns, many-to-many links to Idioma, Autor and Categoria, and one
 * many-to-one link to Editorial. The links are java.util.Set fields, so whether two loaded
 * entities count as the same member depends on BaseEntity's id-based equals. Values come in
 * through the setters, and serie is the one setter that converts its input.
 */
package xyz.lorralia.models;

import java.time.Year;
import java.util.Set;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

/**
 * A book. Its sets and editorial are loaded with it, so the forms can read them after the
 * repository call that loaded the book has closed its session.
 */
@Entity
public class Libro extends BaseEntity {
    /**
     * The forms pass the serie as the digits typed; it is kept as a number.
     */
    private Long serie;
    private String isbn;
    private String titulo;
    /**
     * numeroPaginas and precioReferencia are primitive ints, so on a new Libro they are 0 until
     * set, never null.
     */
    private int numeroPaginas;
    private Year anoPublicacion;
    private int precioReferencia;
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Idioma> idiomas;
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Autor> autores;
    @ManyToMany(fetch = FetchType.EAGER)
    private Set<Categoria> categorias;
    /**
     * No fetch type is given here; JPA's default for a to-one link is eager.
     */
    @ManyToOne
    private Editorial editorial;

    public Long getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        // Long.valueOf parses the text, so "0042" is stored and read back as 42 without its
        // leading zeros. Null, or text that is not a long, throws NumberFormatException at this
        // call, before anything reaches the database.
        this.serie = Long.valueOf(serie);
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public int getNumeroPaginas() {
        return numeroPaginas;
    }

    public void setNumeroPaginas(int numeroPaginas) {
        this.numeroPaginas = numeroPaginas;
    }

    public Year getAnoPublicacion() {
        return anoPublicacion;
    }

    public void setAnoPublicacion(Year anoPublicacion) {
        this.anoPublicacion = anoPublicacion;
    }

    public int getPrecioReferencia() {
        return precioReferencia;
    }

    public void setPrecioReferencia(int precioReferencia) {
        this.precioReferencia = precioReferencia;
    }

    public Set<Idioma> getIdiomas() {
        return idiomas;
    }

    public void setIdiomas(Set<Idioma> idiomas) {
        this.idiomas = idiomas;
    }

    public Set<Autor> getAutores() {
        return autores;
    }

    public void setAutores(Set<Autor> autores) {
        this.autores = autores;
    }

    public Set<Categoria> getCategorias() {
        return categorias;
    }

    public void setCategorias(Set<Categoria> categorias) {
        this.categorias = categorias;
    }

    public Editorial getEditorial() {
        return editorial;
    }

    public void setEditorial(Editorial editorial) {
        this.editorial = editorial;
    }

    @Override
    public String toString() {
        // Only the title is shown, so two books with the same titulo look identical in a combo.
        return titulo;
    }
}
