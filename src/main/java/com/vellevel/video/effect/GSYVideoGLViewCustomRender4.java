/*
 * Draws each video frame a second time with its own GL program after the base renderer's draw,
 * scaling the quad by the ratio of the current video view size to the surface size.
 */
package com.vellevel.video.effect;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GSYVideoGLViewCustomRender4 extends GSYVideoGLViewSimpleRender {
    /**
     * Linked in onSurfaceCreated from the base vertex shader and NoEffect's fragment shader; 0
     * until then.
     */
    private int mProgram;

    @Override // com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender, android.opengl.GLSurfaceView.Renderer
    public void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        GLES20.glUseProgram(this.mProgram);
        float[] transfer = new float[16];
        Matrix.setIdentityM(transfer, 0);
        // The float cast keeps the ratio from integer division: a 540-wide view on a 1080-wide
        // surface gives scaleX 0.5, half the quad's width.
        float scaleX = (float) mCurrentViewWidth / mSurfaceView.getWidth();
        float scaleY = (float) mCurrentViewHeight / mSurfaceView.getHeight();
        Matrix.scaleM(transfer, 0, scaleX, scaleY, 1.0f);
        GLES20.glUniformMatrix4fv(getMuSTMatrixHandle(), 1, false, mSTMatrix, 0);
        GLES20.glUniformMatrix4fv(getMuMVPMatrixHandle(), 1, false, transfer, 0);
        // Four vertices as a triangle strip make the rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until the GPU has finished this frame's commands.
        GLES20.glFinish();
    }

    @Override // com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender, android.opengl.GLSurfaceView.Renderer
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        this.mProgram = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
    }

    @Override // com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender
    public void initRenderSize() {
        // Scaling by 1 on every axis leaves mMVPMatrix as it is; the per-frame scaling is done on
        // a separate matrix in onDrawFrame.
        Matrix.scaleM(this.mMVPMatrix, 0, 1.0f, 1.0f, 1.0f);
    }
}
