package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 工人统计
 */
public class WorkerManagerStatistic extends BaseData {
}
