/*
 * An empty marker type with no fields, constructors or methods declared.
 */
package com.pelvavia.labour.event;

public class UpdateTeamMsgEvent {
}
