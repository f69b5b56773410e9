/*
 * Adds no fields or methods to BaseData, so an instance carries only what BaseData itself defines.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

public class SearchInfo extends BaseData {


}
