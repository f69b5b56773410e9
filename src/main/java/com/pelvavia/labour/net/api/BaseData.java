/*
 * Empty Serializable base type that every ResultData payload must extend.
 */
package com.pelvavia.labour.net.api;

import java.io.Serializable;

public class BaseData implements Serializable {
}
