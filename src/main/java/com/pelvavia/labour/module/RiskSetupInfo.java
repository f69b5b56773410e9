/*
 * Holds a project's risk settings as one object: the project id plus two lists. One list holds
 * monitoring setups, each with a switch, days, type and state, and the other holds planned risk
 * nodes, each with a switch, labour total, node, node date and state. The outer prjId and each
 * entry's own prjId are separate fields, and nothing here keeps them equal. Lists are stored and
 * returned as the same references and are null until set.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class RiskSetupInfo extends BaseData {

    private long prjId;
    private List<PrjRiskMonitSetup> prjRiskMonitSetups;
    private List<PrjPlanRisk> prjPlanRisks;

    /**
     * The field is a primitive long, so this boxes it and never returns null; an unset id reads 0.
     */
    public Long getPrjId() {
        return prjId;
    }

    /**
     * Unboxes the argument into the long field, so passing null throws a NullPointerException.
     */
    public void setPrjId(Long prjId) {
        this.prjId = prjId;
    }

    public List<PrjRiskMonitSetup> getPrjRiskMonitSetups() {
        return prjRiskMonitSetups;
    }

    public void setPrjRiskMonitSetups(List<PrjRiskMonitSetup> prjRiskMonitSetups) {
        this.prjRiskMonitSetups = prjRiskMonitSetups;
    }

    public List<PrjPlanRisk> getPrjPlanRisks() {
        return prjPlanRisks;
    }

    public void setPrjPlanRisks(List<PrjPlanRisk> prjPlanRisks) {
        this.prjPlanRisks = prjPlanRisks;
    }

    public static class PrjPlanRisk extends BaseData{

        /**
         * The record id is a boxed Long and can be null, while prjId is a primitive that reads 0
         * when unset.
         */
        private Long id;
        private long prjId;
        private String monitorSwitch;
        /**
         * A double, so fractional labour totals are kept.
         */
        private double prjLaborTotal;
        private String prjNodeDate;
        private String prjNode;
        private String riskState;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public long getPrjId() {
            return prjId;
        }

        public void setPrjId(long prjId) {
            this.prjId = prjId;
        }

        public String getMonitorSwitch() {
            return monitorSwitch;
        }

        public void setMonitorSwitch(String monitorSwitch) {
            this.monitorSwitch = monitorSwitch;
        }

        public double getPrjLaborTotal() {
            return prjLaborTotal;
        }

        public void setPrjLaborTotal(double prjLaborTotal) {
            this.prjLaborTotal = prjLaborTotal;
        }

        public String getPrjNodeDate() {
            return prjNodeDate;
        }

        public void setPrjNodeDate(String prjNodeDate) {
            this.prjNodeDate = prjNodeDate;
        }

        public String getPrjNode() {
            return prjNode;
        }

        public void setPrjNode(String prjNode) {
            this.prjNode = prjNode;
        }

        public String getRiskState() {
            return riskState;
        }

        public void setRiskState(String riskState) {
            this.riskState = riskState;
        }
    }

    public static class PrjRiskMonitSetup extends BaseData{
        /**
         * Same id rule as PrjPlanRisk: id may be null, while prjId defaults to 0.
         */
        private Long id;
        private long prjId;
        private String monitorSwitch;
        /**
         * Day count kept as a String; it is not parsed or checked here, so any text is accepted.
         */
        private String riskDays;
        private String riskType;
        private String riskState;

        public Long getId() {
            return id;
        }

        public void setId(Long  id) {
            this.id = id;
        }

        public long getPrjId() {
            return prjId;
        }

        public void setPrjId(long prjId) {
            this.prjId = prjId;
        }

        public String getMonitorSwitch() {
            return monitorSwitch;
        }

        public void setMonitorSwitch(String monitorSwitch) {
            this.monitorSwitch = monitorSwitch;
        }

        public String getRiskDays() {
            return riskDays;
        }

        public void setRiskDays(String riskDays) {
            this.riskDays = riskDays;
        }

        public String getRiskType() {
            return riskType;
        }

        public void setRiskType(String riskType) {
            this.riskType = riskType;
        }

        public String getRiskState() {
            return riskState;
        }

        public void setRiskState(String riskState) {
            this.riskState = riskState;
        }
    }
}
