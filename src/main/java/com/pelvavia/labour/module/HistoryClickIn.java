/*
 * An empty class with no fields, no methods and no declared supertype.
 */
package com.pelvavia.labour.module;

public class HistoryClickIn {
}
