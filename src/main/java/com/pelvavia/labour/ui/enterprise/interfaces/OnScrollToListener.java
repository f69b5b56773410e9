/*
 * Single callback asking the listener to scroll to a position.
 */
package com.pelvavia.labour.ui.enterprise.interfaces;

public interface OnScrollToListener {

    void scrollTo(int position);
}
