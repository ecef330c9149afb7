/*
 * Holds four values set once in the constructor, such as the combined results of a zip. Each value
 * comes back through its own getter, from getT1 to getT4, in the order the arguments were passed.
 */
package com.dalrelor.commonLib.common.utils.rx.zipEntity;

/**
 * 合并 4 个结果（例如 Observable.zip 的结果）的容器
 */
public class ZipEntity4<T1, T2, T3, T4> {
    private T1 t1;
    private T2 t2;
    private T3 t3;
    private T4 t4;

    public ZipEntity4(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
    }

    public T1 getT1() {
        return t1;
    }

    public T2 getT2() {
        return t2;
    }

    public T3 getT3() {
        return t3;
    }

    public T4 getT4() {
        return t4;
    }
}
