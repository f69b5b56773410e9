/*
 * Either constructor may be used. The no-argument one leaves info null; the other stores the card
 * it is given.
 */
package com.pelvavia.labour.event;

import com.pelvavia.labour.module.IDCardInfo;

/**
 * Posted when a team member changed (added, edited, removed or verified); after a real-name check
 * done for a member it carries that identity card.
 */
public class UpdateTeamMemberEvent {
    private IDCardInfo info;

    public UpdateTeamMemberEvent() {
    }

    public UpdateTeamMemberEvent(IDCardInfo info) {
        this.info = info;
    }
}
