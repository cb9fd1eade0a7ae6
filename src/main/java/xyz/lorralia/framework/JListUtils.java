package xyz.lorralia.framework;

import java.util.Set;
import java.util.stream.IntStream;

import javax.swing.JList;
import javax.swing.ListModel;

public class JListUtils {

    /**
     * Selects exactly the list's elements that are in the set, and nothing else.
     */
    public static <T> void setSelectedValues(JList<T> list, Set<T> values) {
        ListModel<T> model = list.getModel();
        list.setSelectedIndices(IntStream.range(0, model.getSize())
                .filter(i -> values.contains(model.getElementAt(i)))
                .toArray());
    }
}
