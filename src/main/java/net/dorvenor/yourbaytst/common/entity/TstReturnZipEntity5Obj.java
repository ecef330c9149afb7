/*
 * Puts five values into a ZipEntity5 and sets it as the response data. Status, message and token
 * keep their defaults.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity5;

@SuppressWarnings("unused")
public class TstReturnZipEntity5Obj<T1, T2, T3, T4, T5> extends TstReturnSimpleGenericObj<ZipEntity5<T1, T2, T3, T4, T5>> {

    public TstReturnZipEntity5Obj(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        super();
        setData(new ZipEntity5<>(t1, t2, t3, t4, t5));
    }

}
