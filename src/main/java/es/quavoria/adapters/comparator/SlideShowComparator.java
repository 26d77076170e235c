package es.quavoria.adapters.comparator;

import es.quavoria.data.model.SlideShowItem;

import java.util.Comparator;

/**
 * Orders slides by ordenacion, the highest first; HomeFragment reverses the sorted list, so the
 * slide show starts at the lowest.
 */
public class SlideShowComparator implements Comparator<SlideShowItem> {

    @Override
    public int compare(SlideShowItem item1, SlideShowItem item2) {
        return Integer.compare(Integer.parseInt(item2.getOrdenacion()), Integer.parseInt(item1.getOrdenacion()));
    }

}
