/*
 * Holds one business type under a service product: its own id, the service id and name, the type
 * id, name and code, a recommend flag, a description, a status, and creation and modification
 * stamps. It implements Parcelable so it can be passed between Android components. writeToParcel
 * flattens the thirteen fields in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order. The public no-argument constructor
 * serves code that fills the fields with setters.
 */
package com.pelvavia.labour.ui.mall.productBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务产品业务下的业务类型
 */

public class SrmServiceSupTypeVMSBean implements Parcelable {

    private long id;
    private long serviceId;          /**服务产品id*/
    private String serviceName;      /**服务名称*/
    private long supTypeId;          /**类型id*/
    private String supTypeName;      /**类型名称*/
    /**
     * The recommend flag is kept as a string, not a boolean.
     */
    private String recommStatus;     /**是否推荐*/
    private String supTypeNum;       /**分类编码*/
    private String context;          /**描述*/

    private String dataStatus;       /**状态*/
    private String createdDate;      /** createdDate*/
    private long createdBy;         /**createdBy*/
    private long lastModifiedBy;    /** lastModifiedBy*/
    private String lastModifiedDate; /**lastModifiedDate*/

    /**
     * Reads fields in exactly the order writeToParcel writes them, longs with readLong and strings
     * with readString. Adding, removing or reordering a field on one side without the other shifts
     * every later read and yields wrong values.
     */
    protected SrmServiceSupTypeVMSBean(Parcel in) {
        id = in.readLong();
        serviceId = in.readLong();
        serviceName = in.readString();
        supTypeId = in.readLong();
        supTypeName = in.readString();
        recommStatus = in.readString();
        supTypeNum = in.readString();
        context = in.readString();
        dataStatus = in.readString();
        createdDate = in.readString();
        createdBy = in.readLong();
        lastModifiedBy = in.readLong();
        lastModifiedDate = in.readString();
    }

    /**
     * Leaves ids and user ids at 0 and strings at null until the setters are called.
     */
    public SrmServiceSupTypeVMSBean() {

    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a Parcel; newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<SrmServiceSupTypeVMSBean> CREATOR = new Creator<SrmServiceSupTypeVMSBean>() {
        @Override
        public SrmServiceSupTypeVMSBean createFromParcel(Parcel in) {
            return new SrmServiceSupTypeVMSBean(in);
        }

        @Override
        public SrmServiceSupTypeVMSBean[] newArray(int size) {
            return new SrmServiceSupTypeVMSBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public long getSupTypeId() {
        return supTypeId;
    }

    public void setSupTypeId(long supTypeId) {
        this.supTypeId = supTypeId;
    }

    public String getSupTypeName() {
        return supTypeName;
    }

    public String getSupTypeNum() {
        return supTypeNum;
    }

    public void setSupTypeNum(String supTypeNum) {
        this.supTypeNum = supTypeNum;
    }

    public void setSupTypeName(String supTypeName) {
        this.supTypeName = supTypeName;
    }

    public String getRecommStatus() {
        return recommStatus;
    }

    public void setRecommStatus(String recommStatus) {
        this.recommStatus = recommStatus;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public long getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(long lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Writes the thirteen fields in the order the Parcel constructor reads them; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(serviceId);
        dest.writeString(serviceName);
        dest.writeLong(supTypeId);
        dest.writeString(supTypeName);
        dest.writeString(recommStatus);
        dest.writeString(supTypeNum);
        dest.writeString(context);
        dest.writeString(dataStatus);
        dest.writeString(createdDate);
        dest.writeLong(createdBy);
        dest.writeLong(lastModifiedBy);
        dest.writeString(lastModifiedDate);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
