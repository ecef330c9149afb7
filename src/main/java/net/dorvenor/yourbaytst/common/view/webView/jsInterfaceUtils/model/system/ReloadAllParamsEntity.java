/*
 * Decides whether a page should reload by comparing its hash route against an optional filter
 * list.
 */
package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.system;

import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;

public class ReloadAllParamsEntity {

    private ArrayList<String> filterList;

    /**
     * With no filters, every URL reloads. Otherwise the route is the text after "#/" up to "?" or
     * the end of the URL, matched exactly against the list: "x/#/home?a=1" yields "home", and
     * "home/sub" would not match "home".
     */
    public boolean shouldReload(String url) {
        if (ListUtils.isEmpty(filterList)) return true;
        int start = url.indexOf("#/") + 2;
        int end = url.indexOf('?', start);
        String filterUrl = url.substring(start, end >= 0 ? end : url.length());
        return filterList.contains(filterUrl);
    }
}
