package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 工人月度统计
 */
public class WorkerManagerMonthInfo extends BaseData {
}
