/*
 * Holds two values set once in the constructor, such as the combined results of a zip, and returns
 * each one through its own getter.
 */
package com.dalrelor.commonLib.common.utils.rx.zipEntity;

/**
 * 合并 2 个结果（例如 Observable.zip 的结果）的容器
 */
public class ZipEntity2<T1, T2> {
    private T1 t1;
    private T2 t2;

    public ZipEntity2(T1 t1, T2 t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public T1 getT1() {
        return t1;
    }

    public T2 getT2() {
        return t2;
    }
}
