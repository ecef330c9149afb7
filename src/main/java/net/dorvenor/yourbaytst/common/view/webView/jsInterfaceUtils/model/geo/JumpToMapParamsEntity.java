package net.dorvenor.yourbaytst.common.view.webView.jsInterfaceUtils.model.geo;

/**
 * Describe: JS 传递给 App 的跳转地图参数，坐标为bd09ll
 */
public class JumpToMapParamsEntity {

    private double lat;
    private double lng;
    private String name;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    /**
     * Only a real point can be shown: latitude and longitude within range, and not the 0,0 that a
     * missing pair parses to.
     */
    public boolean canJumpToThirdPartApp() {
        // E.g. lat 39.9, lng 116.4 passes; lat 95 fails, and so does lat 0 with lng 0.
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0 && lng == 0);
    }
}
