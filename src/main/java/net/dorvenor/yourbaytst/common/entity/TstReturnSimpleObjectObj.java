package net.dorvenor.yourbaytst.common.entity;

/**
 * 不关心返回 Obj 详细内容的接口设置
 */

public class TstReturnSimpleObjectObj extends TstNetBaseObj<Object> {

}
