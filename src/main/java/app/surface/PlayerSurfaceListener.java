/*
 * Bridges surface lifecycle callbacks from either a TextureView or a SurfaceHolder into the owning
 * PlayerController. Each callback first checks that the event comes from the view or holder the
 * controller currently holds; events from any other view or holder are ignored. On create or
 * destroy it stores or clears controller.surface, then calls setSurface and onSurfaceSizeChanged
 * with the size or with zeros. Size changes are also sent to a connected session as a
 * SurfaceSizeTask.
 */
package app.surface;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

// Implements both the SurfaceHolder callback (SurfaceView) and the
// SurfaceTextureListener (TextureView). Forwards the surface
// created/changed/destroyed events to the player controller.
public final class PlayerSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerController owner;

    public PlayerSurfaceListener(PlayerController controller) {
        this.owner = controller;
    }

    // SurfaceTextureListener implementation

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i3, int i4) {
        PlayerController controller = this.owner;
        TextureView textureView = controller.textureView;
        if (textureView == null || textureView.getSurfaceTexture() != surfaceTexture) {
            return;
        }
        // A new Surface wraps the texture only after the ownership check passes. The size passed
        // on is the one this callback reports.
        Surface surface = new Surface(surfaceTexture);
        controller.surface = surface;
        controller.setSurface(surface, i3, i4);
        controller.onSurfaceSizeChanged(i3, i4);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        PlayerController controller = this.owner;
        TextureView textureView = controller.textureView;
        if (textureView != null && textureView.getSurfaceTexture() == surfaceTexture) {
            controller.surface = null;
            controller.setSurface(null, 0, 0);
            controller.onSurfaceSizeChanged(0, 0);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself, so nothing
        // renders into it afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i3, int i4) {
        PlayerController controller = this.owner;
        TextureView textureView = controller.textureView;
        // Unlike create and destroy, a size change also needs a live connection. When the
        // controller is disconnected, the new size is not forwarded even locally.
        if (textureView == null || textureView.getSurfaceTexture() != surfaceTexture || !controller.isConnected()) {
            return;
        }
        ConnectionState connection = controller.connection;
        // Throws if connection is null, before info is read.
        connection.getClass();
        // Only remote sessions of version 8 or later are told about the new size.
        if (connection.info.getVersion() >= 8) {
            controller.sendTask(new SurfaceSizeTask(i3, i4, 1, this));
        }
        controller.onSurfaceSizeChanged(i3, i4);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    // SurfaceHolder.Callback implementation

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i3, int i4, int i5) {
        PlayerController controller = this.owner;
        if (controller.surfaceHolder != surfaceHolder || !controller.isConnected()) {
            return;
        }
        ConnectionState connection = controller.connection;
        connection.getClass();
        if (connection.info.getVersion() >= 8) {
            // surfaceChanged receives the format first, so the width and height are i4 and i5.
            // These are the size pair given to SurfaceSizeTask.
            controller.sendTask(new SurfaceSizeTask(i4, i5, 0, this));
        }
        controller.onSurfaceSizeChanged(i4, i5);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlayerController controller = this.owner;
        if (controller.surfaceHolder != surfaceHolder) {
            return;
        }
        Surface surface = surfaceHolder.getSurface();
        controller.surface = surface;
        // surfaceCreated receives no size, so it is read from the holder's frame. For example, a
        // 1080 by 1920 frame gives setSurface(surface, 1080, 1920).
        Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
        controller.setSurface(surface, surfaceFrame.width(), surfaceFrame.height());
        controller.onSurfaceSizeChanged(surfaceFrame.width(), surfaceFrame.height());
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        PlayerController controller = this.owner;
        if (controller.surfaceHolder != surfaceHolder) {
            return;
        }
        controller.surface = null;
        controller.setSurface(null, 0, 0);
        controller.onSurfaceSizeChanged(0, 0);
    }
}
