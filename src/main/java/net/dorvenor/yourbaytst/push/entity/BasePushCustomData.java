/*
 * Generic holder for push payloads: an action type code and typed data, which is exposed only
 * through getData.
 */
package net.dorvenor.yourbaytst.push.entity;

/**
 * 描述: 推送自定义数据
 */
public abstract class BasePushCustomData<T> {
    public static final int ACTION_TYPE_OPEN_URL = 10000;
    public static final int ACTION_TYPE_DO_NOTHING = 10001;

    private int actionType;
    private T data;

    public T getData() {
        return data;
    }
}
