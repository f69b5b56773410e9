/*
 * Extends the shared product fields with those of a labour team: team name, trade, team size, a
 * busin value and the business area or region, all strings stored as set.
 */
package com.pelvavia.labour.ui.mall.productBean;

public class LabourTeamProduct extends BaseProduct {

    private String teamName;        /**团队名称*/
    private String profession;      /**专业*/
    /**
     * Team size is text, so counts need parsing before any comparison.
     */
    private String teamScale;       /**团队规模*/
    /**
     * Kept apart from businRadius below; each has its own getter and setter, and neither is
     * derived from the other.
     */
    private String busin;
    private String businRadius;     /**业务范围/区域*/

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getTeamScale() {
        return teamScale;
    }

    public void setTeamScale(String teamScale) {
        this.teamScale = teamScale;
    }

    public String getBusinRadius() {
        return businRadius;
    }

    public void setBusinRadius(String businRadius) {
        this.businRadius = businRadius;
    }

    public String getBusin() {
        return busin;
    }

    public void setBusin(String busin) {
        this.busin = busin;
    }
}
