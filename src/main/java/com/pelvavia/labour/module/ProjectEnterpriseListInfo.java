/*
 * Wraps a list of project rows for an enterprise listing. The outer object only holds the list,
 * and each ContentBean holds one project's company name, project name, customer, status, creation
 * date, role, id, creator and image link. The list is stored and returned as the same reference,
 * and it is null until setContent is called.
 */
package com.pelvavia.labour.module;

import com.pelvavia.labour.net.api.BaseData;

import java.util.List;

public class ProjectEnterpriseListInfo extends BaseData {

    private List<ContentBean> content;

    /**
     * Returns the stored reference, so callers adding to it change this object's content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Row type for the list; it names the project id prjId and the date createDate, not id and
     * createdDate as in Project, so mapping between the two must rename those fields.
     */
    public static class ContentBean extends BaseData{
        private String orgNmCns;

        private String prjNm;
        private String cstNm;
        private String prjSts;
        private String createDate;
        private String prjRole;
        private long prjId;
        private String creater;

        private String imageUrl;


        public String getPrjNm() {
            return prjNm;
        }

        public void setPrjNm(String prjNm) {
            this.prjNm = prjNm;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getPrjSts() {
            return prjSts;
        }

        public void setPrjSts(String prjSts) {
            this.prjSts = prjSts;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPrjRole() {
            return prjRole;
        }

        public void setPrjRole(String prjRole) {
            this.prjRole = prjRole;
        }

        public long getPrjId() {
            return prjId;
        }

        public void setPrjId(long prjId) {
            this.prjId = prjId;
        }

        public String getOrgNmCns() {
            return orgNmCns;
        }

        public void setOrgNmCns(String orgNmCns) {
            this.orgNmCns = orgNmCns;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
