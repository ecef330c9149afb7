/*
 * Puts four values into one ZipEntity4 and sets it as the response data. Status, message and token
 * keep their defaults.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.rx.zipEntity.ZipEntity4;

@SuppressWarnings("unused")
public class TstReturnZipEntity4Obj<T1, T2, T3, T4> extends TstReturnSimpleGenericObj<ZipEntity4<T1, T2, T3, T4>> {

    public TstReturnZipEntity4Obj(T1 t1, T2 t2, T3 t3, T4 t4) {
        super();
        setData(new ZipEntity4<>(t1, t2, t3, t4));
    }

}
