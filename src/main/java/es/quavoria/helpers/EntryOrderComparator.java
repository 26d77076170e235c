/*
 * Comparator for MatchSpan values that sorts spans by start ascending and, among spans with equal
 * starts, puts the longer one first.
 */
package es.quavoria.helpers;

import java.util.Comparator;

final class EntryOrderComparator implements Comparator {
	EntryOrderComparator() {
	}

	// Orders by start ascending; for equal starts, by end descending.
	public final int compareEntries(MatchSpan left, MatchSpan right) {
		int i;
		// For example, start 2 end 9 sorts before start 2 end 5, which sorts before start 3 end 4.
		if (left.start < right.start)
			i = -1;
		else if (left.start > right.start)
			i = 1;
		else if (left.end < right.end)
			i = 1;
		else if (left.end > right.end)
			i = -1;
		else
			i = 0;
		return i;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		// Raw Comparator, so any argument that is not a MatchSpan throws ClassCastException here.
		return compareEntries((MatchSpan) obj, (MatchSpan) obj1);
	}

	@Override
	public final boolean equals(Object obj) {
		return false;
	}
}
