/*
 * Combines six values into one ZipEntity6 and stores it as the response data through setData.
 * Status, message and token keep their defaults.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity6;

@SuppressWarnings("unused")
public class TstReturnZipEntity6Obj<T1, T2, T3, T4, T5, T6> extends TstReturnSimpleGenericObj<ZipEntity6<T1, T2, T3, T4, T5, T6>> {
    public TstReturnZipEntity6Obj(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) {
        super();
        setData(new ZipEntity6<>(t1, t2, t3, t4, t5, t6));
    }
}
