/*
 * A response type whose data is a single string.
 */
package net.dorvenor.yourbaytst.common.entity;

public class TstReturnSimpleStringObj extends TstNetBaseObj<String> {

}
