package net.dorvenor.yourbaytst.home.entity;

import java.util.List;

import net.dorvenor.yourbaytst.common.entity.TstNetBaseObj;

/**
 * Response model for the home function button icons; each item is the same icon the home feed
 * shows in its function button zone.
 */
public class TstReturnFunctionButtonIconObj extends TstNetBaseObj<List<TstReturnNewHomepageObj.IconBean>> {
}
