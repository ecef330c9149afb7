package net.dorvenor.yourbaytst.push.entity;

/**
 * 描述: 意外实体，即正常数据，但与业务不符
 */
public class UnexpectedPushData extends BasePushCustomData<Object> {
}
