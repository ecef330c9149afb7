/*
 * Plain data holder carrying one public, mutable title string.
 */
package com.dalrelor.commonLib.common.model;

public class TitleModel {

    public String title;

    public TitleModel(String title) {
        this.title = title;
    }

}
