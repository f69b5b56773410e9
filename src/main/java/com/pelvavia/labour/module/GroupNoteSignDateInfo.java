package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

/**
 * 班组某月的记工/考勤日期
 */
public class GroupNoteSignDateInfo extends BaseData {
}
