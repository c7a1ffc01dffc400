/*
 * Tracks one comment picture: its file info, its upload status and its local Uri.
 */
package com.prirevik.fd.bean

import android.net.Uri

class CommentFileInfoWrapper {
    var info : CommentFileInfo? = null
    /**
     * A new wrapper starts in the uploading status.
     */
    var fileStatus:CommentPictureFileStatus = FileStatusUploading()
    var picUri:Uri? = null
}
