/*
 * Builds a fixed list of IJK player options across the format, player and codec categories and
 * registers it with the GSYVideoManager singleton, then silences IJK logging. It is a single
 * static call with no state of its own, so each call builds a fresh list.
 */
package com.prirevik.fd.video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FDVideoConfig {

    public static void addIJKOption() {
        List<VideoOptionModel> list = new ArrayList<VideoOptionModel>();

        VideoOptionModel modelSaftReconnect = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "safe", 0);
        list.add(modelSaftReconnect);
        // reconnect set to 1 lets the format layer reconnect to the stream after a dropped
        // connection.
        VideoOptionModel modelReconnect = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
        list.add(modelReconnect);
        VideoOptionModel modelGames = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "protocol_whitelist", "ffconcat,file,http,https");
        list.add(modelGames);


        VideoOptionModel modelAudioSles = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
        list.add(modelAudioSles);
        VideoOptionModel modelRange = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "http-detect-range-support", 0);
        list.add(modelRange);
        VideoOptionModel modelHandleResolutionChange = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
        list.add(modelHandleResolutionChange);
        VideoOptionModel modelAutoRotate = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
        list.add(modelAutoRotate);
        // mediacodec 0 selects software decoding rather than the Android MediaCodec hardware path.
        VideoOptionModel modelCodec = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
        list.add(modelCodec);
        // packet-buffering 0 starts output without waiting to fill a buffer, and framedrop 1 lets
        // frames be dropped when video falls behind audio.
        VideoOptionModel modelBuffering = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        list.add(modelBuffering);
        VideoOptionModel modelFrameDrop = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
        list.add(modelFrameDrop);

        // start-on-prepared 0 means prepared media does not begin playing by itself, so a start
        // call is needed.
        VideoOptionModel modelOnPrepare = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
        list.add(modelOnPrepare);
        VideoOptionModel modelFilter = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
        list.add(modelFilter);
        VideoOptionModel modelDNSCache = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        list.add(modelDNSCache);

        // This format-category protocol_whitelist is a separate entry from the player-category one
        // above and allows a wider set of protocols, including tcp, tls and m3u8.
        VideoOptionModel modeli = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "protocol_whitelist", "concat,http,tcp,https,tls,file,m3u8,m3u");
        list.add(modeli);
        GSYVideoManager.instance().setOptionModelList(list);
        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
    }
}
