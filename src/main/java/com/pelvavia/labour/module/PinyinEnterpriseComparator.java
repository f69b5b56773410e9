package com.pelvavia.labour.module;

import java.util.Comparator;

/**
 * Orders workers by their letter key, with "@" first and "#" last. Equal keys, "@" and "#"
 * included, compare as 0.
 */
public class PinyinEnterpriseComparator implements Comparator<SortEnterpriseWorker> {

    @Override
    public int compare(SortEnterpriseWorker o1, SortEnterpriseWorker o2) {
        // getLetter must not be null on either side, or the call to equals throws a
        // NullPointerException.
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@")
                || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#")
                || o2.getLetter().equals("@")) {
            return 1;
        } else {
            // Plain String comparison, so lowercase letters sort after all uppercase ones.
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }
}
