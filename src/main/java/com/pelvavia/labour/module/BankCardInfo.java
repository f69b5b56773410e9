package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 银行卡信息，整体序列化后上传
 */
public class BankCardInfo extends BaseData {
}
