package app.cache;

import java.io.IOException;

/**
 * Thrown when a request fails with a status code.
 */
public final class HttpException extends IOException {
  private static final long serialVersionUID = 1L;

  /**
   * The status code is folded into the message and not kept separately, e.g. "Not Found" with 404
   * gives "Not Found, status code: 404".
   */
  public HttpException(String message, int statusCode, IOException cause) {
    super(message + ", status code: " + statusCode, cause);
  }
}
