/*
 * Chooses which RecyclerView item's player autoplays. onScroll records the visible adapter range
 * and releases the tracked player once its vertical center leaves the band from rangeTop to
 * rangeBottom. On idle, onScrollStateChanged runs playVideo, which tracks the first item whose
 * player center lies in that band and starts it if needed. Players are looked up by the view id
 * given to the constructor, and the tracked player is state shared by both paths.
 */
package com.prirevik.fd.video.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.video.fdvideoplayer.FDStandardVideoPlayer1;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 帮助 RecyclerView 按需滑动播放视频
 */

public class ScrollCalculatorHelper {
    /**
     * Visible range and footer count as last passed to onScroll; playVideo reads them, so they
     * must be kept current.
     */
    private int firstVisible = 0;
    private int lastVisible = 0;
    private int visibleCount = 0;
    private int footerLayoutCount = 0;
    /**
     * View id looked up inside each item view to find its player.
     */
    private int playId;
    /**
     * Player picked by the last playVideo; onScroll releases and clears it when it leaves the
     * band.
     */
    private FDStandardVideoPlayer1 gsyBaseVideoPlayer = null;

    /**
     * Set only when the picked player is in state 0 or 7; a player in any other state is tracked
     * but not started again.
     */
    private boolean needPlay = false;

    private int rangePosition;
    /**
     * Inclusive band of screen y coordinates in which a player's center counts as visible.
     */
    private int rangeTop;
    private int rangeBottom;

    /**
     * topRange and bottomRange are screen coordinates, matched against getLocationOnScreen rather
     * than offsets inside the RecyclerView.
     */
    public ScrollCalculatorHelper(int id, int topRange, int bottomRange) {
        playId = id;
        rangeTop = topRange;
        rangeBottom = bottomRange;
    }

    /***
     * 在RecyclerView中的里的onScrollStateChanged中调用， mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener()
     */

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A player is picked only when scrolling stops, so items that pass through the band
        // mid-fling are not started.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    /***
     * 在RecyclerView中的里的onScrolled中调用，
     * mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener()
     */
    public void onScroll(int firstVisibleItem, int lastVisibleItem, int visibleItemCount, int footLocationCount) {
        if (gsyBaseVideoPlayer != null) {
            //大于播放的布局则释放
            int[] location = new int[2];
            gsyBaseVideoPlayer.getLocationOnScreen(location);
            // The center is the top on screen plus half the height: top 400 and height 300 give
            // 550, which stays inside a 200..800 band, while top 700 gives 850 and the player is
            // released.
            rangePosition = (location[1] + gsyBaseVideoPlayer.getHeight() / 2);
            //在不可视区域释放
            if (rangePosition < rangeTop || rangePosition > rangeBottom) {
                gsyBaseVideoPlayer.release();
                gsyBaseVideoPlayer = null;
            }
        }
        // An unchanged range skips the update, but firstVisible 0 always refreshes, so the visible
        // count and footer count are those of the last change.
        if (firstVisible != 0 && firstVisible == firstVisibleItem && lastVisible == lastVisibleItem) {
            return;
        }
        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        this.visibleCount = visibleItemCount;
        this.footerLayoutCount = footLocationCount;
    }

    /**
     * Needs a non-null adapter and layout manager. It clears the previous pick first, so a failed
     * search leaves nothing tracked.
     */
    void playVideo(RecyclerView view) {
        if (view == null) return;
        needPlay = false;
        gsyBaseVideoPlayer = null;
        boolean isSelected = false;
        //找到中心点处于播放范围内的视频
        if (lastVisible - footerLayoutCount == view.getAdapter().getItemCount() - footerLayoutCount - 1) {
            isSelected = selectVideo(view, lastVisible - footerLayoutCount);
        }
        if (!isSelected) {
            // The bound is inclusive, so visibleCount + 1 positions from firstVisible are tried;
            // positions without a laid-out view are skipped.
            for (int i = 0; i <= visibleCount; i++) {
                if (view.getLayoutManager().findViewByPosition(firstVisible + i) != null) {
                    FDStandardVideoPlayer1 gsyVideoPlayer = view.getLayoutManager().findViewByPosition(firstVisible + i).findViewById(playId);
                    if (gsyVideoPlayer != null) {
                        int[] position = new int[2];
                        gsyVideoPlayer.getLocationOnScreen(position);
                        rangePosition = (position[1] + gsyVideoPlayer.getHeight() / 2);
                        //在可视区域中
                        if (rangePosition >= rangeTop && rangePosition <= rangeBottom) {
                            gsyBaseVideoPlayer = gsyVideoPlayer;
                            // 0 普通状态，7 出错
                            if (gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 0 ||
                                    gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 7) {
                                needPlay = true;
                            }
                            //找到了中心点，则跳出循环
                            break;
                        }
                    }
                }
            }
        }
        // Only a player found in this pass and in state 0 or 7 is started.
        if (gsyBaseVideoPlayer != null && needPlay) {
            gsyBaseVideoPlayer.startPlay();
        }
    }

    /**
     * Checks only the item at firstPos - 1. It returns true whenever that player's center is in
     * the band, even if the player is not in state 0 or 7 and so is not restarted.
     */
    private boolean selectVideo(RecyclerView view, int firstPos) {
        if (view.getLayoutManager().findViewByPosition(firstPos - 1) == null) {
            return false;
        }
        FDStandardVideoPlayer1 gsyVideoPlayer = view.getLayoutManager().findViewByPosition(firstPos - 1).findViewById(playId);
        if (gsyVideoPlayer != null) {
            int[] location = new int[2];
            gsyVideoPlayer.getLocationOnScreen(location);
            rangePosition = (location[1] + gsyVideoPlayer.getHeight() / 2);
            //在可视区域中
            if (rangePosition >= rangeTop && rangePosition <= rangeBottom) {
                gsyBaseVideoPlayer = gsyVideoPlayer;
                // 0 普通状态，7 出错
                if (gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 0 ||
                        gsyBaseVideoPlayer.getCurrentPlayer().getCurrentState() == 7) {
                    needPlay = true;
                }
                return true;
            }
        }
        return false;
    }

    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!CommonUtil.isWifiConnected(context)) {
            return;
        }
        gsyBaseVideoPlayer.startPlayLogic();
    }

    private void showWifiDialog(final GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                gsyBaseVideoPlayer.startPlayLogic();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}
