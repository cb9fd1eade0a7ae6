package xyz.lorralia.views;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JPanel;

import xyz.lorralia.framework.PanelName;

/**
 * The program's one window. It holds every panel as a card and shows one at a time; the first card
 * added is the one shown at start.
 */
public class LaunchFrame extends JFrame {
    private final CardLayout cardLayout = new CardLayout();
    private final JPanel cards = new JPanel(cardLayout);

    public LaunchFrame() {
        super("Catálogo de libros");
        setContentPane(cards);
        setSize(700, 650);
        setLocationRelativeTo(null);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public void addCard(Component card, PanelName name) {
        cards.add(card, name.name());
    }

    public void showCard(PanelName name) {
        cardLayout.show(cards, name.name());
    }
}
