package com.prirevik.fd.bean.model;

import com.prirevik.fd.bean.PointsTaskPopup;

/**
 * Reply to order actions (delete an unpaid order, confirm receipt); a confirmed receipt may carry
 * the points it rewards and the popup that tells the user about them.
 */
public class OrderBean {
    private int points;
    private PointsTaskPopup pointsTaskPopup;

    public int getPoints() {
        return points;
    }

    public PointsTaskPopup getPointsTaskPopup() {
        return pointsTaskPopup;
    }
}
