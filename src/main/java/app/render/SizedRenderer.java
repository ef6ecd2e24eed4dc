/*
 * Abstract base for frame processors that fix a width and height when built and leave process to
 * subclasses.
 */
package app.render;

import androidx.annotation.NonNull;

import app.frames.Frame;

public abstract class SizedRenderer {

    public final int width;
    public final int height;

    public SizedRenderer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void process(@NonNull Frame image);
}
