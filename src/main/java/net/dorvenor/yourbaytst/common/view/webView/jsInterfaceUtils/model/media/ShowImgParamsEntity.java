/*
 * Image-viewer options: the list of image URLs and the index to show first.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: JS 传递给 App 的显示图片的 参数
 */
public class ShowImgParamsEntity {

    private List<String> imgUrlList;
    private int currentIndex;

    public List<String> getImgUrlList() {
        // A missing list yields a new empty list on each call, so adding to that list does not
        // change this entity.
        return imgUrlList == null ? new ArrayList<>() : imgUrlList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
