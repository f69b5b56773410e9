package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 企业是否为 VIP
 */
public class VipData extends BaseData {
}
