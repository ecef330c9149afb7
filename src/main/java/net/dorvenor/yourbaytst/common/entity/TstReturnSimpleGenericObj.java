/*
 * A generic response whose data type the caller chooses. The second constructor sets data at once,
 * for results built locally.
 */
package net.dorvenor.yourbaytst.common.entity;

public class TstReturnSimpleGenericObj<T> extends TstNetBaseObj<T> {

    public TstReturnSimpleGenericObj() {
        super();
    }

    public TstReturnSimpleGenericObj(T t) {
        super();
        setData(t);
    }

}
