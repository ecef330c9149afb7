/*
 * A response whose data is a map with string keys, read through the lenient typed getters of
 * HashMapNetObjCompat.
 */
package net.dorvenor.yourbaytst.common.entity;

public class TstReturnSimpleMapObj extends TstNetBaseObj<HashMapNetObjCompat<String, Object>> {

}
