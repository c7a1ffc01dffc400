// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewSimpleRender (draws an external OES texture on a quad).
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.shuyu.gsyvideoplayer.render.effect.NoEffect;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GSYVideoGLViewSimpleRender implements GLSurfaceView.Renderer {
    private static final int FLOAT_SIZE_BYTES = 4;
    private static final int STRIDE = 5 * FLOAT_SIZE_BYTES;
    /** x, y, z, u, v of a full-view triangle strip */
    private static final float[] VERTICES = {
            -1.0f, -1.0f, 0, 0.f, 0.f,
            1.0f, -1.0f, 0, 1.f, 0.f,
            -1.0f, 1.0f, 0, 0.f, 1.f,
            1.0f, 1.0f, 0, 1.f, 1.f,
    };

    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n"
            + "uniform mat4 uSTMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n"
            + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
            + "}\n";

    protected final float[] mMVPMatrix = new float[16];
    protected final float[] mSTMatrix = new float[16];
    protected GLSurfaceView mSurfaceView;
    protected int mCurrentViewWidth;
    protected int mCurrentViewHeight;
    protected int mCurrentVideoWidth;
    protected int mCurrentVideoHeight;

    private final FloatBuffer mTriangleVertices;
    private int mProgram;
    private int mTextureID;
    private int mMVPMatrixHandle;
    private int mSTMatrixHandle;
    private int maPositionHandle;
    private int maTextureHandle;

    public GSYVideoGLViewSimpleRender() {
        mTriangleVertices = ByteBuffer.allocateDirect(VERTICES.length * FLOAT_SIZE_BYTES)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTriangleVertices.put(VERTICES).position(0);
        Matrix.setIdentityM(mSTMatrix, 0);
        Matrix.setIdentityM(mMVPMatrix, 0);
    }

    public void setSurfaceView(GLSurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    public void setCurrentViewSize(int width, int height) {
        mCurrentViewWidth = width;
        mCurrentViewHeight = height;
    }

    public void setCurrentVideoSize(int width, int height) {
        mCurrentVideoWidth = width;
        mCurrentVideoHeight = height;
    }

    public int getTextureId() {
        return mTextureID;
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        // The fragment shader is always NoEffect's here; the library's renderer takes it from the
        // effect last passed to setEffect.
        mProgram = createProgram(getVertexShader(), new NoEffect().getShader(mSurfaceView));
        if (mProgram == 0) return;
        maPositionHandle = GLES20.glGetAttribLocation(mProgram, "aPosition");
        maTextureHandle = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        mSTMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uSTMatrix");
        int[] textures = new int[1];
        // No SurfaceTexture is built on this texture, so no frames reach it; the library's
        // renderer creates one here and passes its Surface to the player.
        GLES20.glGenTextures(1, textures, 0);
        mTextureID = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
        if (mProgram == 0) return;
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureID);
        mTriangleVertices.position(0);
        GLES20.glVertexAttribPointer(maPositionHandle, 3, GLES20.GL_FLOAT, false, STRIDE, mTriangleVertices);
        GLES20.glEnableVertexAttribArray(maPositionHandle);
        mTriangleVertices.position(3);
        GLES20.glVertexAttribPointer(maTextureHandle, 2, GLES20.GL_FLOAT, false, STRIDE, mTriangleVertices);
        GLES20.glEnableVertexAttribArray(maTextureHandle);
        initRenderSize();
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
        // mSTMatrix is never updated and stays the identity; the library calls updateTexImage and
        // copies the SurfaceTexture's transform matrix into it before each draw.
        GLES20.glUniformMatrix4fv(mSTMatrixHandle, 1, false, mSTMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glFinish();
    }

    /** Fits the quad to the video's aspect inside the view. */
    public void initRenderSize() {
        if (mCurrentViewWidth == 0 || mCurrentViewHeight == 0 || mCurrentVideoWidth == 0 || mCurrentVideoHeight == 0) {
            return;
        }
        Matrix.setIdentityM(mMVPMatrix, 0);
        float viewRatio = (float) mCurrentViewWidth / mCurrentViewHeight;
        float videoRatio = (float) mCurrentVideoWidth / mCurrentVideoHeight;
        if (videoRatio > viewRatio) {
            Matrix.scaleM(mMVPMatrix, 0, 1f, viewRatio / videoRatio, 1f);
        } else {
            Matrix.scaleM(mMVPMatrix, 0, videoRatio / viewRatio, 1f, 1f);
        }
    }

    protected String getVertexShader() {
        return VERTEX_SHADER;
    }

    protected int getMuMVPMatrixHandle() {
        return mMVPMatrixHandle;
    }

    protected int getMuSTMatrixHandle() {
        return mSTMatrixHandle;
    }

    protected int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Debuger.printfError("Could not compile shader " + shaderType + ": " + GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    protected int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) return 0;
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) return 0;
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, pixelShader);
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Debuger.printfError("Could not link program: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        return program;
    }
}
