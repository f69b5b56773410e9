package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 首页项目统计
 */
public class HomeProjectStatisticInfo extends BaseData {
}
