/*
 * Carries the settings for an update prompt: an int enable value and the title, content and button
 * texts. Apart from its accessors it only builds a readable string of all four fields.
 */
package com.prirevik.fd.bean.model;

public class ForceUpdate {

    /**
     * An int rather than a boolean, and 0 when never set, so callers decide which values count as
     * enabled.
     */
    private int enable;
    private String tipTitle;
    private String tipContent;
    private String tipBtn;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getTipBtn() {
        return tipBtn;
    }

    public void setTipBtn(String tipBtn) {
        this.tipBtn = tipBtn;
    }

    /**
     * Quotes the three text fields even when they are null, since string concatenation turns null
     * into the text null; with enable 1, tipTitle "Hi" and the others unset, it yields
     * ForceUpdate{enable=1, tipTitle='Hi', tipContent='null', tipBtn='null'}.
     */
    @Override
    public String toString() {
        return "ForceUpdate{" +
                "enable=" + enable +
                ", tipTitle='" + tipTitle + '\'' +
                ", tipContent='" + tipContent + '\'' +
                ", tipBtn='" + tipBtn + '\'' +
                '}';
    }
}
