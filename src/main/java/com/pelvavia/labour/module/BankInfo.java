package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 上传银行卡后的返回
 */
public class BankInfo extends BaseData {
}
