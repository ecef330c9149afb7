/*
 * Holds four string constants; fields declared in an annotation type are implicitly public static
 * final.
 */
package net.dorvenor.yourbaytst.home.entity.param;

public @interface RsType {
    String HOT = "hot";
    String RANDOM = "random";
    String INDEX = "index";
    String DAY_INDEX = "day_index";
}
