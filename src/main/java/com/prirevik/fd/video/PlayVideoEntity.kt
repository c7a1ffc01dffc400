package com.prirevik.fd.video

/**
 * What a video player is asked to play: the (already refactored) video address, which is also used
 * as the play tag and to grab the cover frame.
 */
class PlayVideoEntity {
    var videoUrl: String? = null
}
