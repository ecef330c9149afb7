/*
 * Extends the title holder with a drawable resource id and an identify string; constructors that
 * omit them leave the id at 0 and identify at null.
 */
package com.dalrelor.commonLib.common.model;

public class TitleWithIconModel extends TitleModel {

    public int drawableRes;

    public String identify;

    public TitleWithIconModel(String title) {
        super(title);
    }

    public TitleWithIconModel(String title, int drawableRes) {
        super(title);
        this.drawableRes = drawableRes;
    }

    public TitleWithIconModel(String title, int drawableRes, String identify) {
        super(title);
        this.drawableRes = drawableRes;
        this.identify = identify;
    }

}
