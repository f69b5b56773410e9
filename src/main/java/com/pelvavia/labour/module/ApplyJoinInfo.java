/*
 * Declares no members; all of its state and behaviour come from BaseData.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class ApplyJoinInfo extends BaseData {
}
