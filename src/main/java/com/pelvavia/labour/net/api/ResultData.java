/*
 * Generic wrapper whose single public data field holds a BaseData payload; toString prints only
 * that field.
 */
package com.pelvavia.labour.net.api;

/**
 * @Description: 用于与服务端约定统一固定数据体
 */
public class ResultData<T extends BaseData> {
    public T data;

    @Override
    public String toString() {
        return "ResultData{" +
                "data=" + data +
                '}';
    }
}
