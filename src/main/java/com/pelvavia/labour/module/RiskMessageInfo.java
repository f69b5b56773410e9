/*
 * Declares an empty BaseData subtype with no fields or methods.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class RiskMessageInfo extends BaseData {
}
