/*
 * Builds each screen's Swing layout: a titled BorderLayout pane with a GridBagLayout form in its
 * north and an optional table in its centre. Subclasses call addRow and addButton in the order the
 * rows should appear, because one shared GridBagConstraints carries the current row index from
 * call to call.
 */
package xyz.lorralia.views;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The layout that every panel shares: a titled content pane with labelled rows one under another,
 * a button under them, or a table that fills the rest.
 */
public class BasePanel {
    private final JPanel contentPane = new JPanel(new BorderLayout());
    private final JPanel form = new JPanel(new GridBagLayout());
    /**
     * This one object is reused for every add. GridBagLayout copies the constraints when a
     * component is added, so later changes affect only components added afterwards.
     */
    private final GridBagConstraints constraints = new GridBagConstraints();

    protected BasePanel(String title) {
        contentPane.setBorder(BorderFactory.createTitledBorder(title));
        contentPane.add(form, BorderLayout.NORTH);
        constraints.insets = new Insets(4, 4, 4, 4);
        constraints.gridy = 0;
    }

    protected void addRow(String label, JComponent field) {
        constraints.gridx = 0;
        // Labels sit at the top right of their cell, so a label beside a tall scrolled list lines
        // up with the list's first row.
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        form.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Only the field column takes spare width, so fields stretch with the window while labels
        // keep their natural size.
        constraints.weightx = 1;
        form.add(field, constraints);
        constraints.gridy++;
    }

    protected void addButton(JButton button) {
        constraints.gridx = 1;
        // Anchor and fill are set again because addRow leaves fill at HORIZONTAL. weightx keeps
        // whatever value the previous call left.
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        form.add(button, constraints);
        constraints.gridy++;
    }

    protected void addTable(TableModel model) {
        // The centre region takes all the height left under the form, so the table fills the rest
        // of the panel.
        contentPane.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
    }

    public JPanel getContentPane() {
        return contentPane;
    }
}
