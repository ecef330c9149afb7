/*
 * A generic network response whose data is a ListModel wrapping one list, with emptiness checks at
 * both levels.
 */
package net.dorvenor.yourbaytst.common.entity;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.List;

/**
 * Response whose data holds a single "list" field.
 */
public class TstReturnSimpleListModelObj<T> extends TstNetBaseObj<TstReturnSimpleListModelObj.ListModel<T>> {

    /**
     * True when data is null, or when its list is null or empty.
     */
    public boolean isEmpty() {
        return getData() == null || getData().isEmpty();
    }

    public boolean notEmpty() {
        return !isEmpty();
    }


    /**
     * Holds the list field; its checks delegate to ListUtils.
     */
    public static class ListModel<T> {
        List<T> list;

        public List<T> getList() {
            return list;
        }

        public boolean isEmpty() {
            return ListUtils.isEmpty(list);
        }

        public boolean notEmpty() {
            return ListUtils.notEmpty(list);
        }


    }





}
