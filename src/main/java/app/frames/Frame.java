package app.frames;

/**
 * An image frame handed to a renderer's process(); its callers read nothing from it.
 */
public interface Frame {
}
