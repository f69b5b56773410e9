/*
 * Adds nothing to Enterprise; only its type tells the two apart.
 */
package com.pelvavia.labour.module;

public class CardEnterprise extends Enterprise{
}
