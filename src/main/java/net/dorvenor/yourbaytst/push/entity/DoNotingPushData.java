package net.dorvenor.yourbaytst.push.entity;

/**
 * 描述: 不做处理
 */
public class DoNotingPushData extends BasePushCustomData<Object> {
}
