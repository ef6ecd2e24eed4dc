package app.remote;

/**
 * Types handled by CommandWorker: 1 keypress, 2 keyup, 3 keydown, 4 app query. Other types are
 * dequeued without sending.
 */
public final class RemoteCommand {
  /**
   * Kind of the command; selects the request that sends it.
   * */
  public int type;
  /**
   * Argument passed to the request.
   * */
  public String url;
}
