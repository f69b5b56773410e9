package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 借调记录
 */
public class BorrowHistoryInfo extends BaseData {
}
