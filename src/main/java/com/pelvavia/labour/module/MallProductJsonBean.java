/*
 * Holds five String values with accessors and a toString, and does not extend BaseData.
 */
package com.pelvavia.labour.module;

public class MallProductJsonBean {
    /**
     * The fields start with capital letters, so each setter assigns the bare field name. setENAttr
     * needs this. because its parameter has the same name as the field.
     */
    private String Context;  //--值
    private String EtHint;
    private String EtLength;
    private String Type;
    private String ENAttr;

    public String getContext() {
        return Context;
    }

    public void setContext(String context) {
        Context = context;
    }

    public String getEtHint() {
        return EtHint;
    }

    public void setEtHint(String etHint) {
        EtHint = etHint;
    }

    public String getEtLength() {
        return EtLength;
    }

    public void setEtLength(String etLength) {
        EtLength = etLength;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getENAttr() {
        return ENAttr;
    }

    public void setENAttr(String ENAttr) {
        this.ENAttr = ENAttr;
    }

    /**
     * Prints Context, EtHint, EtLength and Type, and leaves ENAttr out of the output.
     */
    @Override
    public String toString() {
        return "MallProductJsonBean{" +
                "Context='" + Context + '\'' +
                ", EtHint='" + EtHint + '\'' +
                ", EtLength='" + EtLength + '\'' +
                ", Type='" + Type + '\'' +
                '}';
    }
}
