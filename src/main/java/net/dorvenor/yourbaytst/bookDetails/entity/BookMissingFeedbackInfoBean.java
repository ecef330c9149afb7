/*
 * Carries the texts and images for a missing-source feedback prompt in its not-submitted and
 * submitted states, plus the titles and image of an alert. Two flags say whether the prompt may
 * show and whether feedback was sent. After construction only isSubmit can change, and only
 * through setHasSubmit.
 */
package net.dorvenor.yourbaytst.bookDetails.entity;

public class BookMissingFeedbackInfoBean {
    /**
     * Integer flag read by canShow(); only the value 1 means show, so 0 and 2 both read as false.
     */
    private int canShow;
    private String noSubmitBtnTitle;
    private String submitImage;
    private String submitAlertBtnTitle;
    private String noSubmitImage;
    private String submitTips;
    private String submitAlertTitle;
    private String noSubmitTips;
    private String submitAlertSubTitle;
    private boolean isSubmit;
    private String submitAlertImage;

    public String getNoSubmitBtnTitle() {
        return noSubmitBtnTitle;
    }

    public String getSubmitImage() {
        return submitImage;
    }

    public String getSubmitAlertBtnTitle() {
        return submitAlertBtnTitle;
    }

    public String getNoSubmitImage() {
        return noSubmitImage;
    }

    public String getSubmitTips() {
        return submitTips;
    }

    public String getSubmitAlertTitle() {
        return submitAlertTitle;
    }

    public String getNoSubmitTips() {
        return noSubmitTips;
    }

    public String getSubmitAlertSubTitle() {
        return submitAlertSubTitle;
    }

    public boolean isIsSubmit() {
        return isSubmit;
    }

    public String getSubmitAlertImage() {
        return submitAlertImage;
    }

    /**
     * One-way switch: nothing in this class sets isSubmit back to false.
     */
    public void setHasSubmit() {
        this.isSubmit = true;
    }

    public boolean canShow() {
        return canShow == 1;
    }
}
