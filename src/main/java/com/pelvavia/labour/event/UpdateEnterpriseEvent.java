/*
 * Exposes one public Enterprise field, set by the constructor and read directly, with no
 * accessors.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.Enterprise;

public class UpdateEnterpriseEvent {
    public Enterprise mEnterprise;

    public UpdateEnterpriseEvent(Enterprise enterprise) {
        mEnterprise = enterprise;
    }
}
