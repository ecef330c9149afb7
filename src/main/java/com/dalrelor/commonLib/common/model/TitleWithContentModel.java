/*
 * Extends the title holder with a mutable content string set by the constructor.
 */
package com.dalrelor.commonLib.common.model;

public class TitleWithContentModel extends TitleModel {

    public String content;

    public TitleWithContentModel(String title, String content) {
        super(title);
        this.content = content;
    }
}
