/*
 * Callbacks raised when an ItemData entry's children are shown or hidden.
 */
package com.pelvavia.labour.ui.enterprise.interfaces;

import com.pelvavia.labour.ui.enterprise.bean.ItemData;

public interface ItemDataClickListener {

    void onExpandChildren(ItemData children);

    void onHideChildren(ItemData parent);
}
